/*
 * Kotlin one-argument function that unboxes its input as a long. It passes that long, with the
 * stored source, converter, sizeConverter, context and DisplayMetrics, to d22.a for kind 0 or
 * d22.b for any other kind.
 */
package app.dispatch2;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.d22;
import yads.fs2;
import yads.in5;
import yads.s22;
import yads.yc1;

public final class DisplayMetricsMapper implements Function1 {
    public final int kind;
    public final s22 source;
    public final in5 converter;
    public final yc1 sizeConverter;
    public final fs2 context;
    public final DisplayMetrics metrics;

    public DisplayMetricsMapper(s22 source, in5 converter, yc1 sizeConverter, fs2 context, DisplayMetrics metrics, int kind) {
        this.kind = kind;
        this.source = source;
        this.converter = converter;
        this.sizeConverter = sizeConverter;
        this.context = context;
        this.metrics = metrics;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                // The cast to Long unboxes directly, so a null input throws NullPointerException
                // and an Integer input throws ClassCastException instead of widening.
                long value = (Long)input;
                return d22.a(source, converter, sizeConverter, context, metrics, value);
            }
        }
        // Same unboxing rules as above; only the target method differs.
        long value = (Long)input;
        return d22.b(source, converter, sizeConverter, context, metrics, value);
    }
}
