/*
 * Implements tp0's close by calling a static method chosen by kind on the stored owner, name and
 * callback. The first constructor takes its kind from the caller, along with a single String name.
 * The second constructor fixes kind to 1 and stores a List of names instead, which is why the name
 * field is typed Object.
 */
package app.dispatch2;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import yads.b76;
import yads.gs2;
import yads.tp0;

public final class ClosableTask implements tp0 {
    public final int kind;
    public final Object owner;
    public final Object name;
    public final Function callback;
    public ClosableTask(Object owner, String name, Function callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }
    /**
     * Always pairs kind 1 with a List, matching the only branch that casts name to List.
     */
    public ClosableTask(List names, b76 owner, Function1 callback) {
        this.kind = 1;
        this.name = names;
        this.owner = owner;
        this.callback = callback;
    }
    @Override
    public final void close() {
        switch(this.kind) {
            case 0: {
                String name = (String)this.name;
                Function1 function = (Function1)this.callback;
                b76.a((b76)this.owner, name, function);
                break;
            }
            case 1: {
                b76 owner = (b76)this.owner;
                Function1 function = (Function1)this.callback;
                // Here the list comes first and the owner second, the reverse of kind 0's argument
                // order.
                b76.a((List)this.name, owner, function);
                break;
            }
            // callback must be a Function0 here but a Function1 in the other branches.
            default: {
                // Any kind other than 0 and 1 reaches here, and the owner must then be a gs2, not
                // a b76.
                String name = (String)this.name;
                Function0 function = (Function0)this.callback;
                gs2.a((gs2)this.owner, name, function);
            }
        }

    }
}
