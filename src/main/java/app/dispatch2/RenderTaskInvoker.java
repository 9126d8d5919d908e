/*
 * Kotlin one-argument function that passes its input, with four stored collaborators, to ii1.a for
 * kind 0 or ii1.b for any other kind.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function1;

import yads.fs2;
import yads.ii1;
import yads.yi1;
import yads.zh1;

public final class RenderTaskInvoker implements Function1 {
    public final int kind;
    public final ii1 imageLoader;
    public final yi1 drawableSource;
    public final zh1 targetView;
    public final fs2 displayMetrics;

    public RenderTaskInvoker(ii1 imageLoader, yi1 drawableSource, zh1 targetView, fs2 displayMetrics, int kind  ) {
        this.kind = kind;
        this.imageLoader = imageLoader;
        this.drawableSource = drawableSource;
        this.targetView = targetView;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.kind) {
            case 0: {
                // The input reaches ii1 as a plain Object; this class does no casting or checking
                // of it.
                return ii1.a(imageLoader, drawableSource, targetView, displayMetrics, input);
            }
            default: {
                return ii1.b(imageLoader, drawableSource, targetView, displayMetrics, input);
            }
        }
    }
}
