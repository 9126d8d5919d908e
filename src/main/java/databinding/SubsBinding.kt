/*
 * Inflates the offer layout fragment_subs unattached and holds its details text, its timer and its
 * two buttons.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.meltario.neightyfive.R

/** Binding of layout fragment_subs (the offer screen). */
class SubsBinding(
    val root: ScrollView,
    val details: TextView,
    val refuseBtn: AppCompatButton,
    val timer: TextView,
    val tryForFreeBtn: AppCompatButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater): SubsBinding {
            val root = inflater.inflate(R.layout.fragment_subs, null, false) as ScrollView
            // Arguments follow the constructor order details, refuseBtn, timer, tryForFreeBtn; any
            // missing id throws IllegalArgumentException from requireViewById.
            return SubsBinding(root, root.requireViewById(R.id.details), root.requireViewById(R.id.refuseBtn),
                root.requireViewById(R.id.timer), root.requireViewById(R.id.tryForFreeBtn))
        }
    }
}
