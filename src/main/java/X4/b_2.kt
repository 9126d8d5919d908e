package X4

import app.ads.callback.ShowCallback

/**
 * What a rewarded show reports to the unlock flow (kind 0): the reward to [onReward], then the
 * end of the show to [onResult] (true when it was shown).
 */
class b_2(
    private val kind: Int,
    private val onResult: (Any?) -> Any?,
    private val onReward: () -> Unit
) : ShowCallback {
    fun onRewarded() {
        if (kind == 0) onReward()
    }

    fun onClosed(shown: Boolean) {
        if (kind == 0) onResult(shown)
    }
}
