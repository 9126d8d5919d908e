/*
 * Kotlin one-argument function that passes its input, with four stored collaborators, to one of
 * six static d22 methods selected by kind. Every branch uses the same argument order: converter,
 * source, sizeConverter, context, then the input.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

import yads.d22;
import yads.fs2;
import yads.s22;
import yads.tc1;

public final class ConfigMapper implements Function1 {
    public final int kind;
    public final d22 converter;
    public final s22 source;
    public final fs2 sizeConverter;
    public final tc1 context;

    public ConfigMapper(d22 converter, s22 source, fs2 sizeConverter,
                        tc1 context, int kind) {
        this.kind = kind;
        this.converter = converter;
        this.source = source;
        this.sizeConverter = sizeConverter;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds map to methods out of letter order: 0 to a, 1 to c, 2 to b, 3 to e and 4 to d. For
        // example, kind 2 calls d22.b.
        switch(this.kind) {
            case 0: {
                return d22.a(converter, source, sizeConverter, context, value);
            }
            case 2: {
                return d22.b(converter, source, sizeConverter, context, value);
            }
            case 1: {
                return d22.c(converter, source, sizeConverter, context, value);
            }
            case 3: {
                return d22.e(converter, source, sizeConverter, context, value);
            }
            case 4: {
                return d22.d(converter, source, sizeConverter, context, value);
            }
        }
        // Reached for kind 5 and for any value outside 0 to 4, including negatives.
        return d22.f(converter, source,
                sizeConverter,
                context, value);
    }
}
