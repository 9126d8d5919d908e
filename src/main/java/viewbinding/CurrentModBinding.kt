/*
 * Wraps the inflated fragment_current_mod ScrollView and looks up each child view once, at
 * construction. @JvmField exposes the views to Java callers as plain fields, and AdDialog reaches
 * subButton through the mod screen to re-enable it.
 */
package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.meltario.neightyfive.R

/** View binding of layout fragment_current_mod. */
class CurrentModBinding(val root: ScrollView) {
    /**
     * Each lookup runs in the constructor, so a layout missing any of these ids throws
     * IllegalArgumentException when the binding is made; field names differ from ids, such as
     * subButton for modDownloadBtn.
     */
    @JvmField val back: View = root.requireViewById(R.id.backBtn)
    @JvmField val title: TextView = root.requireViewById(R.id.modTitle)
    @JvmField val image: ImageView = root.requireViewById(R.id.modImage)
    @JvmField val isNeedSub: TextView = root.requireViewById(R.id.subscriptionRequired)
    @JvmField val subButton: Button = root.requireViewById(R.id.modDownloadBtn)
    @JvmField val progressText: TextView = root.requireViewById(R.id.progressTextView)
    @JvmField val progressBar: ProgressBar = root.requireViewById(R.id.progressBar)
    @JvmField val adBtn: Button = root.requireViewById(R.id.adverts)
    @JvmField val content: TextView = root.requireViewById(R.id.modText)

    companion object {
        // With attachToParent true, inflate returns parent, so the cast then requires parent
        // itself to be the ScrollView.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CurrentModBinding(inflater.inflate(R.layout.fragment_current_mod, parent, attachToParent) as ScrollView)
    }
}
