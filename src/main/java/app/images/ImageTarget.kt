/*
 * A three-stage callback of an image request; each stage may receive a null drawable.
 */
package app.images

import android.graphics.drawable.Drawable

/** Where an image request delivers its placeholder, result or error drawable. */
interface ImageTarget {
    fun onStart(drawable: Drawable?)
    fun onSuccess(drawable: Drawable?)
    fun onError(drawable: Drawable?)
}
