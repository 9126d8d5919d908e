/*
 * Acts as a click callback whose behaviour is fixed by type: types 0 and 1 turn off the fragment's
 * iarEnabled flag, and any other type treats the argument as a Mod and opens it. A mod is opened
 * through the ad fragment when an ad key is configured. Otherwise it goes through the subscription
 * check and ModAccess, whose flags are state shared by every caller.
 */
package app.home

import android.content.Context
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import app.access.ModAccess
import app.config.AdSettings
import app.dispatch2.DispatchLambda
import app.resources.IdRes
import core.SubscriptionState
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.home.HomeFragment

class HomeActionHandler(
    private val fragment: HomeFragment,
    val type: Int)
    :  (Any) -> Unit {

    override fun invoke(value: Any): Unit {

        when (type) {
            0 -> {
                fragment.iarEnabled = false
            }

            1 -> {
                fragment.iarEnabled = false

                // Type 1 also stores the change in the activity's private preferences, so it
                // outlasts this fragment.
                fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).edit {
                    putBoolean("IAR", false)
                }
            }

            else -> {

                // Throws ClassCastException if anything other than a Mod is passed with a type
                // other than 0 or 1.
                val mod = value as Mod
                if(AdSettings.adKey.isNotEmpty()){
                    // The mod is handed over through a static field, since navigate passes no
                    // arguments here.
                    CurrentModFragment.currentMod = mod
                    fragment.findNavController().navigate(IdRes.adFragment, null)
                } else {
                    val activity = fragment.requireActivity()
                    val openMod = DispatchLambda ( 26, fragment, mod )
                    // While ModAccess is locked, the click does nothing.
                    if (!ModAccess.isLocked) {
                        if (SubscriptionState.isSubscribed()) {
                            openMod.invoke(true)
                        } else {
                            if (!ModAccess.firstClickDone) {
                                // The flag is set before the call, so only the first unsubscribed
                                // click takes this path; later ones go to ModAccess.request.
                                ModAccess.firstClickDone = true
                                HomeFragment.run { fragment.showRatingOrOpenMod(mod) }
                            } else {
                                ModAccess.request(activity, openMod)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

}
