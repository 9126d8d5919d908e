package core

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R

/** The app's fragments; `navigate` leaves the splash for the screen under it. */
open class BaseFragment : Fragment() {
    fun navigate() {
        if (isAdded) findNavController().popBackStack(R.id.splashFragment, true)
    }
}
