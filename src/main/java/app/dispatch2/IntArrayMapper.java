/*
 * Kotlin one-argument function that casts its input to int[] and passes it, with the stored
 * BridgeHandle, to one of six static methods chosen by kind.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;
import app.support.bridge.BridgeHandle;

import yads.it2;
import yads.q96;
import yads.qm5;

public final class IntArrayMapper implements Function1 {
    public final int kind;
    public final BridgeHandle source;

    public IntArrayMapper(BridgeHandle source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 go to it2.a and it2.b, kinds 2 and 3 to q96.a and q96.b, and kind 4 to
        // qm5.a. Any other value goes to qm5.b.
        switch(this.kind) {
            case 0: {
                return it2.a(source, (int[])object);
            }
            case 1: {
                return it2.b(source, (int[])object);
            }
            case 2: {
                return q96.a(source, (int[])object);
            }
            case 4: {
                return qm5.a(source, (int[])object);
            }
            case 3: {
                return q96.b(source, (int[])object);
            }
        }
        return qm5.b(source, (int[])object);
    }
}
