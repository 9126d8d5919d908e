/*
 * Inflates fragment_deactivate_sub without a parent and exposes its two buttons under role names.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import com.meltario.neightyfive.R

/** Binding of layout fragment_deactivate_sub: closeButton is closeBtn, confirmButton is refuseBtn. */
class DeactivateSubBinding(val root: ScrollView, val closeButton: AppCompatButton, val confirmButton: AppCompatButton) {
    companion object {
        fun inflate(inflater: LayoutInflater): DeactivateSubBinding {
            val root = inflater.inflate(R.layout.fragment_deactivate_sub, null, false) as ScrollView
            // Argument order matters: the second id fills closeButton and the third confirmButton;
            // a missing id throws IllegalArgumentException.
            return DeactivateSubBinding(root, root.requireViewById(R.id.closeBtn), root.requireViewById(R.id.refuseBtn))
        }
    }
}
