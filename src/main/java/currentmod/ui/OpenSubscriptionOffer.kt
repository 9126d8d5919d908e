/*
 * Callback that, for kind 4 only, navigates from the mod screen to the subscription screen; any
 * other kind does nothing.
 */
package currentmod.ui

import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment

/** The unlock dialog's choice for a locked mod: kind 4 opens the subscription offer. */
class OpenSubscriptionOffer(private val fragment: CurrentModFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 4) fragment.findNavController().navigate(R.id.subsFragment)
    }
}
