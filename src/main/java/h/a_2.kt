package h

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById, with the id first. */
object a_2 {
    @JvmStatic
    fun <T : View> C(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}
