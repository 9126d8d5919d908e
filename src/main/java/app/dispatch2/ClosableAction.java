/*
 * Implements tp0's close by running one of four static release calls chosen by kind. Each call
 * gets the stored target and argument, cast to the types of that branch.
 */
package app.dispatch2;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import yads.ao2;
import yads.b26;
import yads.c26;
import yads.do2;
import yads.kk5;
import yads.tp0;
import yads.vq0;

public final class ClosableAction implements tp0 {
    public final int kind;
    public final Object target;

    public final Object argument;

    public ClosableAction(int kind ,Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void close() {
        // Kinds 0, 1 and 2 are explicit; every other value, not just 3, falls to the default
        // branch, which needs a kk5 target and a View argument.
        switch(this.kind) {
            case 0: {
                ao2.a(((ao2)target), (Function2)argument);
                break;
            }
            case 1: {
                // The static method belongs to c26, but the target is cast to vq0 and the argument
                // to b26.
                c26.a(((vq0)target), (b26)argument);
                break;
            }
            case 2: {
                do2.a((do2)target, ((Function1)argument));
                break;
            }
            default: {
                kk5.a((kk5)target, (View)argument);
                break;
            }
        }
    }
}
