/*
 * Small callback objects for the mod screen's dialogs and clicks. Each one takes an integer kind
 * that picks its branch and forwards to CurrentModFragment or CurrentModAction.
 */
package currentmod

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import currentmod.ui.CurrentModAction

/** Dialog steps of the mod screen: 0 fills the "no download" dialog, 1 re-enables the download button. */
class FragmentAction(private val fragment: CurrentModFragment, private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // Any kind other than 0 takes the else branch, so 1 and every other value enable subButton
        // again.
        when (kind) {
            0 -> {
                dialog.title(R.string.current_mod_locked_title)
                dialog.message(R.string.current_mod_locked_message)
                dialog.positiveButton(android.R.string.ok)
            }
            else -> fragment.binding.subButton.isEnabled = true
        }
    }
}

/** The file chosen in the file-choice dialog: kind 0 downloads it (after the house ad, if any). */
class FileChoiceAction(
    private val kind: Int,
    private val fragment: CurrentModFragment,
    private val mod: Mod
) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // The index picked in the dialog's list is passed to CurrentModAction unchanged. Other
        // kinds ignore the choice.
        if (kind == 0) CurrentModAction(fragment, mod, index, 0).invoke()
    }
}

/** Click listeners of the mod screen: 1 plays the installed mod (opens it in the game again). */
class FragmentClickListener(private val fragment: CurrentModFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // modPath's value is read when the view is clicked, so this installs the path the view
        // model holds at that moment. Other kinds do nothing.
        if (kind == 1) fragment.install(fragment.viewModel.modPath.value)
    }
}
