/*
 * Inflates ad_fragment and holds its root with the no text and the yes button.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.meltario.neightyfive.R

/** Binding of layout ad_fragment. */
class AdBinding(val root: LinearLayout, val no: TextView, val yes: Button) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdBinding {
            // With attachToParent true, inflate returns parent rather than the new layout, so the
            // cast then needs parent to be a LinearLayout.
            val root = inflater.inflate(R.layout.ad_fragment, parent, attachToParent) as LinearLayout
            // A view missing from the layout fails here with a NullPointerException from !!.
            return AdBinding(root, root.findViewById<TextView>(R.id.no)!!, root.findViewById<Button>(R.id.yes)!!)
        }
    }
}
