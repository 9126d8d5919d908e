/*
 * Ad show listener that acts only for kind 0: it forwards a granted reward to onReward and reacts
 * when the show closes.
 */
package ui.clicks

import app.ads.callback.ShowCallback
import app.dispatch2.DispatchLambda
import currentmod.StateCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What a rewarded show reports to the unlock flow (kind 0): the reward to [onReward], then the
 * end of the show to [onResult] (true when it was shown), once.
 */
class RewardedShowCallback(
    private val kind: Int,
    private val onResult: (Any?) -> Any?,
    private val onReward: () -> Unit
) : ShowCallback {
    private val reported = AtomicBoolean()

    override fun onRewarded() {
        if (kind == 0) onReward()
    }

    override fun onClosed(shown: Boolean) {
        // On close, the shown flag goes to DispatchLambda kind 21 together with this callback's
        // single AtomicBoolean and a StateCallback around onResult, so repeated closes share one
        // reported flag.
        if (kind == 0) DispatchLambda(21, reported, StateCallback { onResult(it) }).invoke(shown)
    }
}
