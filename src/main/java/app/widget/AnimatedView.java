/*
 * A plain View with public progress and bounds fields for drawing code to set and read.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** A view that draws an animation progress inside bounds. */
public class AnimatedView extends View {
    public float progress;
    public final Rect bounds = new Rect();

    public AnimatedView(Context context) {
        super(context);
    }
}
