/*
 * Holds the reward listener; this class never calls it itself.
 */
package app.rewards

/** A rewarded ad and the listener its reward goes to. */
class RewardedAdWrapper(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onUserEarnedReward()
    }
}
