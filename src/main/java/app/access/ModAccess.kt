/*
 * Gates each mod open behind one shared interstitial. request never denies: with no ad ready it
 * grants at once and starts a load, otherwise it shows the ad, holds isLocked until the close and
 * then grants. Callers read isLocked to ignore taps meanwhile.
 */
package app.access

import androidx.fragment.app.FragmentActivity
import app.ads.callback.ShowCallback
import app.ads.screen.ScreenAdProvider
import com.velvovik.sdk.AdFormat

/** Access to mods for users without a subscription: an interstitial ad before the mod opens. */
object ModAccess {
    /** True while a request runs: taps on rows do nothing meanwhile. */
    var isLocked = false
    var firstClickDone = false

    /**
     * Created on the first request, so the provider and its auto-loading ad do not exist before a
     * mod is asked for.
     */
    private val interstitial by lazy { ScreenAdProvider(AdFormat.INTERSTITIAL) }

    /**
     * Shows the loaded interstitial, then grants the mod: the result goes to [onResult]. With none
     * loaded the mod is granted at once and a load starts.
     */
    fun request(activity: FragmentActivity, onResult: (Any?) -> Any?) {
        if (!interstitial.isReady) {
            // Granted before the load starts, so the user never waits for the network on this
            // path.
            onResult(true)
            interstitial.load()
            return
        }
        isLocked = true
        interstitial.show(activity, object : ShowCallback {
            override fun onClosed(shown: Boolean) {
                // Cleared before onResult; a failed show also arrives here, with shown false, so a
                // failed ad still grants the mod.
                isLocked = false
                onResult(true)
            }
        })
    }
}
