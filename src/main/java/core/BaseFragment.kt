/*
 * Base class of the app's fragments, with one navigation helper.
 */
package core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R

/** The app's fragments; `navigate()` leaves the splash for the screen under it, `navigate(id)` opens a screen. */
open class BaseFragment : Fragment() {
    fun navigate(destination: Int = 0, args: Bundle? = null) {
        // A fragment that is not added has no usable NavController, so late calls are ignored.
        if (!isAdded) return
        // 0 pops up to and including splashFragment and shows what lies under it. This does
        // nothing if the splash is not on the stack.
        if (destination == 0) findNavController().popBackStack(R.id.splashFragment, true)
        else findNavController().navigate(destination, args)
    }
}
