/*
 * An alert dialog whose two buttons each run a CurrentModAction against the mod screen found in
 * the parent fragment manager, passing the stored file and a kind. The file travels in the
 * arguments bundle, and the screen is looked up again on every use rather than held.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import currentmod.ui.CurrentModAction

/**
 * The house-ad offer before the download of the mod's file [file]: skip downloads at once, open
 * opens the ad first (CurrentModAction kinds 1 and 2). Back gives the download button back.
 */
class AdDialog() : DialogFragment() {
    constructor(file: Int) : this() {
        // Keeping the file in arguments lets the framework restore it when it recreates the dialog
        // through the empty constructor.
        arguments = bundleOf(FILE to file)
    }

    /** The mod screen that asked; after a recreation, the one that replaced it. */
    private val screen get() = parentFragmentManager.fragments.first { it is CurrentModFragment } as CurrentModFragment

    /**
     * Throws IllegalStateException if the dialog was built through the empty constructor without
     * arguments, and NoSuchElementException if no CurrentModFragment is in the parent manager.
     */
    private fun choose(kind: Int) =
        CurrentModAction(screen, CurrentModFragment.currentMod, requireArguments().getInt(FILE), kind).invoke()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ad_dialog_title)
            .setMessage(R.string.ad_dialog_message)
            .setPositiveButton(R.string.ad_dialog_open) { _, _ -> choose(2) }
            .setNegativeButton(R.string.ad_dialog_skip) { _, _ -> choose(1) }
            .create()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only a cancel reaches here, not a button press, so the download button is re-enabled
        // just when no choice was made.
        screen.binding.subButton.isEnabled = true
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)

    private companion object {
        const val FILE = "file"
    }
}
