/*
 * Touch listener whose only state is kind, which picks one of eight static handlers that receive
 * the view and event. The handler's boolean is returned unchanged, and true tells the framework
 * the touch was consumed.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Jc;
import com.inmobi.media.ei;

import yads.pg3;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 to 6 map to specific handlers; kind 7 and every other value, including
        // negatives, go to ei.a. The class holds no per-view state, so one instance per kind can
        // be set on many views.
        switch (this.kind) {
            case 0: {
                return pg3.a(view, event);
            }
            case 2: {
                return com.zmaticoo.sdk.flow.components.video.template.style.d_2.a(view, event);
            }
            case 1: {
                return com.zmaticoo.sdk.flow.components.video.template.style.d_2.b(view, event);
            }
            case 3: {
                return com.applovin.impl.adview.b_2.c(view , event);
            }
            case 4: {
                return com.applovin.impl.d2_2.F(view , event);
            }
            case 5: {
                return com.applovin.impl.f2_2.I(view , event);
            }
            case 6: {
                return Jc.a(view , event);
            }
            default: {
                return ei.a(view , event);
            }
        }
    }
}
