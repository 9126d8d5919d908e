/*
 * A BitmapDrawable that draws nothing itself and forwards draw to delegate, which can be set after
 * construction; while delegate is null nothing is drawn.
 */
package app.ads.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal class ChainedBitmapDrawable(res: Resources?, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
    var delegate: Drawable? = null

    override fun draw(canvas: Canvas) {
        delegate?.draw(canvas)
    }
}
