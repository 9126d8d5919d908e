/*
 * Any exception, including a null or malformed URL or a failed connection, yields null;
 * decodeStream also returns null for data it cannot decode.
 */
package app.ads.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/** Downloads and decodes the image at [source]; null when it cannot be had. Blocking: call off Main. */
fun loadBitmap(source: String?): Bitmap? = try {
    URL(source).openStream().use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}
