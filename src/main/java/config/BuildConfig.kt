package config

object BuildConfig {
    /** Locked mods can be had by watching ads. */
    @JvmField
    val WITH_ADS = true
}
