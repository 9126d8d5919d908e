/*
 * Click handler that dismisses the dialog it holds on each click.
 */
package ui.clicks

import android.app.AlertDialog
import android.view.View

/** Closes the dialog it was given. */
class DismissDialogListener(val dialog: AlertDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.dismiss()
}
