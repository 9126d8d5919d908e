/*
 * Like LongToValueMapper but holding an in5 converter, and with the mapping reversed. Kind 0 calls
 * d22.b and every other kind calls d22.a, each with source, converter and the unboxed long.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

import yads.d22;
import yads.in5;
import yads.s22;

public final class LongToValueMapperAlt implements Function1 {
    public final int kind;
    public final s22 source;
    public final in5 converter;
    public LongToValueMapperAlt(s22 source, in5 converter, int kind) {
        this.kind = kind;
        this.source = source;
        this.converter = converter;
    }
    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                long value = (Long)input;
                return d22.b(source, converter, value);
            }
        }

        long value = (Long)input;
        return d22.a(source, converter, value);
    }
}
