/*
 * Global layout listener that calls one of four handlers on the stored target, chosen by kind.
 * Kinds 0 to 2 call static methods that take the target as their argument. Any other kind calls
 * updateLayout on a LayoutHost.
 */
package app.dispatch2;

import android.view.ViewTreeObserver;

import com.monetization.ads.nativeads.CustomizableMediaView;

import app.layout.LayoutHost;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        // The listener fires on every global layout pass until it is removed from the
        // ViewTreeObserver, so the chosen handler may run many times.
        switch (this.kind) {
            case 0: {
                yads.q0_2.a((yads.q0_2) target);
                return;
            }
            case 1: {
                CustomizableMediaView.b((CustomizableMediaView) target);
                return;
            }
            case 2: {
                com.vungle.ads.internal.ui.view.d_2.a((com.vungle.ads.internal.ui.view.d_2) target);
                return;
            }
            default: {
                ((LayoutHost) target).updateLayout();
                return;
            }
        }
    }
}
