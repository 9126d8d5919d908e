package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meltario.neightyfive.R

/** The house-ad offer before a download: [onSkip] downloads at once, [onOpen] opens the ad first. */
class AdDialog(private val onSkip: () -> Any?, private val onOpen: () -> Any?) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ad_dialog_title)
            .setMessage(R.string.ad_dialog_message)
            .setPositiveButton(R.string.ad_dialog_open) { _, _ -> onOpen() }
            .setNegativeButton(R.string.ad_dialog_skip) { _, _ -> onSkip() }
            .create()

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
