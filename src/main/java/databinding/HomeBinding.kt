/*
 * Inflates fragment_home unattached and holds the list and the subscription text found in it.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltario.neightyfive.R

/** Binding of layout fragment_home. */
class HomeBinding(val root: LinearLayout, val recycler: RecyclerView, val subscriptionText: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HomeBinding {
            val root = inflater.inflate(R.layout.fragment_home, null, false) as LinearLayout
            // homeRecycler is exposed as recycler; either view missing raises a
            // NullPointerException from !!.
            return HomeBinding(root, root.findViewById<RecyclerView>(R.id.homeRecycler)!!, root.findViewById<TextView>(R.id.subscriptionText)!!)
        }
    }
}
