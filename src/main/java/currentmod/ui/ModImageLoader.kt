/*
 * Fetches a mod image off the main thread into a shared list of drawables, and draws the newest
 * entry of that list into an ImageView whenever the list changes.
 */
package currentmod.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.ads.view.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Loads a mod's image into the state that ModImagePlaceholderCollector draws. */
object ModImageLoader {
    /** Adds the image at [url] to [state]; a failed load leaves it unchanged. */
    suspend fun load(url: String, fragment: Fragment, state: MutableStateFlow<List<Drawable>>) {
        val bitmap = withContext(Dispatchers.IO) { loadBitmap(url) } ?: return
        // Assigning a new, longer list makes the StateFlow emit, so the collector below redraws
        // with this image.
        state.value = state.value + BitmapDrawable(fragment.resources, bitmap)
    }
}

/** Draws the latest loaded image into an ImageView, the placeholder until one has loaded. */
object ModImagePlaceholderCollector {
    suspend fun render(state: MutableStateFlow<List<Drawable>>, image: android.widget.ImageView) {
        // collect on a StateFlow never returns, so this suspends until the calling coroutine is
        // cancelled.
        state.collect { drawables ->
            if (drawables.isEmpty()) image.setImageResource(app.resources.DrawableRes.placeholder)
            else image.setImageDrawable(drawables.last())
        }
    }
}
