package app.ads.view

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import app.resources.DrawableRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val textView: TextView,
    private val callback: (Any?) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope
) : Html.ImageGetter {
    private val resources = textView.context.resources

    override fun getDrawable(source: String?): Drawable {
        // The holder is returned at once with no bitmap, so the text can be laid out before the
        // image is ready.
        val holder = ChainedBitmapDrawable(resources, null)

        // Запускаем корутину для загрузки изображения
        lifecycleScope.launch {
            applyLoadedImage(source, holder)
        }

        return holder
    }

    /**
     * Loads the bitmap on the IO dispatcher, or falls back to DrawableRes.placeholder when
     * loadBitmap returns null. It then sizes the result, points the holder at it and runs callback
     * on the main thread so the caller can refresh the text. Work runs in lifecycleScope, so it
     * stops when that lifecycle ends.
     */
    private suspend fun applyLoadedImage(source: String?, holder: ChainedBitmapDrawable) {
        val bitmap = withContext(Dispatchers.IO) {
            loadBitmap(source)
        }
        val drawable: Drawable? = if (bitmap == null) {
            resources.getDrawable(DrawableRes.placeholder, null)
        } else {
            BitmapDrawable(resources, bitmap)
        }

        // If no drawable is available, the holder stays empty and callback is never called.
        if (drawable != null) {
            // The placeholder is shown at a quarter of the screen width
            val containerWidth = if (bitmap == null) {
                Resources.getSystem().displayMetrics.widthPixels / 4
            } else {
                textView.width
            }
            // Height keeps the image's aspect ratio: width 400 with an 800x600 image gives 400 /
            // (800 / 600) = 300; the placeholder on a 1080-pixel screen gets width 270.
            val containerHeight: Int = (containerWidth / (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt()
            // Left and top are 10 and 20 while right and bottom are the full width and height, so
            // the drawn area is 10 pixels narrower and 20 shorter than those values.
            drawable.setBounds(10, 20, containerWidth, containerHeight)
            holder.delegate = drawable
            // The holder gets the same bounds, so the space reserved in the text matches what the
            // delegate draws.
            holder.setBounds(10, 20, containerWidth, containerHeight)
            withContext(Dispatchers.Main) {
                callback(drawable)
            }
        }
    }
}
