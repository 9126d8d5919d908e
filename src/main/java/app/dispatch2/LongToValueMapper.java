/*
 * Kotlin one-argument function that unboxes its input as a long and passes it, with the stored s22
 * and d22, to d22.a for kind 0 or d22.b for any other kind. A null input throws on unboxing.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

import yads.d22;
import yads.s22;

public final class LongToValueMapper implements Function1 {
    public final int kind;
    public final s22 source;
    public final d22 converter;
    public LongToValueMapper(s22 source, d22 converter, int kind) {
        this.kind = kind;
        this.source = source;
        this.converter = converter;
    }
    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                long value = (Long)input;
                return d22.a(source, converter, value);
            }
        }
        long value = (Long)input;
        return d22.b(source, converter, value);
    }
}
