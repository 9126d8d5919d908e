/*
 * Kotlin one-argument function that passes its raw input, with the stored source, converter,
 * sizeConverter, DisplayMetrics and context, to d22.a for kind 0 and d22.b otherwise.
 */
package app.dispatch2;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.d22;
import yads.fs2;
import yads.in5;
import yads.s22;
import yads.tc1;

public final class DisplayMetricsTransformer implements Function1 {
    public final int kind;
    public final s22 source;
    public final in5 converter;
    public final tc1 sizeConverter;
    public final DisplayMetrics metrics;
    public final fs2 context;

    public DisplayMetricsTransformer(s22 source, in5 converter, tc1 sizeConverter,
                                     DisplayMetrics metrics, fs2 context, int kind) {
        this.kind = kind;
        this.source = source;
        this.converter = converter;
        this.sizeConverter = sizeConverter;
        this.metrics = metrics;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        // Unlike DisplayMetricsMapper, the input is not unboxed and DisplayMetrics comes before
        // context. These calls therefore resolve to different d22 overloads even though the method
        // names match.
        switch (this.kind) {
            case 0: {
                return d22.a(source, converter, sizeConverter, metrics, context, input);
            }
        }
        return d22.b(source, converter, sizeConverter, metrics, context, input);
    }
}
