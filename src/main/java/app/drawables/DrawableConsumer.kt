/*
 * A single-method callback; the drawable may be null.
 */
package app.drawables

import android.graphics.drawable.Drawable

/** Receives a loaded drawable. */
fun interface DrawableConsumer {
    fun invoke(drawable: Drawable?)
}
