/*
 * Shows placeholder rows while content loads: items decides only the row count, and every row is
 * the inflated loading layout with no data bound to it.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.resources.IdRes
import app.resources.LayoutRes

class LoadingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder >() {

    /**
     * Must be assigned before the RecyclerView asks for the count, or getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<Any>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutRes.loading_recycler_item, parent, false)
        // Checks that the button and text children exist; missingId lets the exception name the
        // first one that is absent.
        var missingId = IdRes.itemButton
        if (ViewBindings.findChildViewById<Button>(view, missingId) != null) {
            missingId = IdRes.itemText
            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                return LoadingViewHolder(view as FrameLayout)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoadingViewHolder
    }
}
