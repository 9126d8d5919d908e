/*
 * Click handler that first dismisses the given dialog, then asks the deactivate screen to open
 * subscriptions for the stored product id.
 */
package ui.clicks

import android.app.AlertDialog
import android.view.View
import com.meltario.neightyfive.subscription.deactivate.DeactivateSubFragment

/** Confirm of the cancel-subscription dialog: closes it and opens the Play subscriptions page. */
class CancelSubscriptionListener(val dialog: AlertDialog, val fragment: DeactivateSubFragment, val productId: String) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        fragment.openSubscriptions(productId)
    }
}
