/*
 * Inflates fragment_adapty without a parent and holds its root and paywall view.
 */
package databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.adapty.ui.AdaptyPaywallView
import com.meltario.neightyfive.R

/** Binding of layout fragment_adapty. */
class AdaptyBinding(val root: FrameLayout, val adaptyPaywallView: AdaptyPaywallView) {
    companion object {
        fun inflate(inflater: LayoutInflater): AdaptyBinding {
            val root = inflater.inflate(R.layout.fragment_adapty, null, false) as FrameLayout
            // requireViewById throws IllegalArgumentException if the layout lacks the paywall
            // view.
            return AdaptyBinding(root, root.requireViewById(R.id.adaptyPaywallView))
        }
    }
}
