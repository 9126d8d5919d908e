/*
 * Holds the view to fade; this class runs no animation itself.
 */
package app.overlay;

import android.view.View;

/** An overlay whose content view fades in and out. */
public class FadingOverlay {
    public final View contentView;

    public FadingOverlay(View contentView) {
        this.contentView = contentView;
    }
}
