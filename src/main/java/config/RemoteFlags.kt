package config

/** Flags the app reads from its remote settings; these are their defaults. */
object RemoteFlags {
    /** A locked mod may be unlocked by watching a rewarded ad. */
    @JvmField
    var rewardedUnlockEnabled = true
}
