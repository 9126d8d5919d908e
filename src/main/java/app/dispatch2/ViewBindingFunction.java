/*
 * Kotlin two-argument function that casts its arguments to a View and a br0. It passes them, with
 * the stored bj2 binder and tt context, to bj2.b for kind 0 or bj2.a for any other kind.
 */
package app.dispatch2;

import android.view.View;

import kotlin.jvm.functions.Function2;

import yads.bj2;
import yads.br0;
import yads.tt;

public final class ViewBindingFunction implements Function2 {
    public final int kind;
    public final bj2 binder;
    public final tt context;

    public ViewBindingFunction(bj2 binder, tt context, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kind 0 maps to b, not a, and every other kind, not only 1, maps to a.
        switch(this.kind) {
            case 0: {
                View view = (View)first;
                br0 data = (br0)second;
                return bj2.b(binder, context, view, data);
            }
        }
        View view = (View)first;
        br0 data = (br0)second;
        return bj2.a(binder, context, view, data);
    }
}
