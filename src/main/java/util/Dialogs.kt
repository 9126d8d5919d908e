/*
 * Shared dialog helpers and a process-wide flag for full-screen ads, where @Volatile makes a write
 * on one thread visible on others.
 */
package util

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.meltario.neightyfive.R

/** App dialogs shared by screens. */
object Dialogs {
    /** True while a full-screen ad is on screen. */
    @Volatile
    @JvmStatic
    var isAdShowing = false

    /** Asks to unlock a locked mod; [onUnlock] runs when the user accepts. */
    fun showUnlockDialog(activity: FragmentActivity, onUnlock: () -> Unit) {
        MaterialDialog(activity).show {
            title(R.string.unlock_title)
            message(R.string.unlock_message)
            // Only the positive button runs onUnlock; the cancel button closes the dialog and does
            // nothing else.
            positiveButton(R.string.unlock_btn) { onUnlock() }
            negativeButton(android.R.string.cancel)
        }
    }
}
