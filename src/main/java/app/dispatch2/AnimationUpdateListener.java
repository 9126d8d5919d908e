/*
 * Routes each ValueAnimator frame to a handler picked by the kind given at construction. Kinds 0
 * to 6 each cast the target to a different type. Any other kind treats the target as a
 * FadingOverlay and copies the animated value into its content view's alpha.
 */
package app.dispatch2;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.overlay.FadingOverlay;
import app.widget.AnimatedView;

import yads.ir;
import yads.nr;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The kind must match the target's runtime type, or the cast in the chosen branch throws
        // ClassCastException.
        switch (this.kind) {
            case 5: {
                com.mbridge.msdk.config.component.animation.b_2.c((View)this.target, valueAnimator);
                return;
            }
            case 0: {
                ((ir)this.target).a(valueAnimator);
                return;
            }
            case 1: {
                ((nr)this.target).a(valueAnimator);
                return;
            }
            case 2: {
                com.mbridge.msdk.config.component.animation.b_2.b((GradientDrawable)this.target, valueAnimator);
                return;
            }
            case 3: {
                com.mbridge.msdk.config.component.animation.b_2.e((TextView)this.target, valueAnimator);
                return;
            }
            case 4: {
                com.mbridge.msdk.config.component.animation.b_2.d((ImageView)this.target, valueAnimator);
                return;
            }
            case 6: {
                AnimatedView view = (AnimatedView) this.target;
                // getClass() only forces a null check here: a null target throws before progress
                // is written.
                view.getClass();
                // getAnimatedValue is cast to Float, so this animator must animate floats; an int
                // animator would throw here.
                Float value = (Float)valueAnimator.getAnimatedValue();
                view.progress = value;
                // Only the area held in bounds is invalidated, not the whole view.
                view.invalidate(view.bounds);
                return;
            }
        }
        // Reached for every kind outside 0 to 6, not just 7.
        FadingOverlay overlay = (FadingOverlay) this.target;
        overlay.getClass();
        Float alpha = (Float)valueAnimator.getAnimatedValue();
        // The animated Float becomes the alpha directly, so an animator running from 0f to 1f
        // fades the content in.
        overlay.contentView.setAlpha(alpha);
    }
}
