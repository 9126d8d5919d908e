package config

/** Build flags of the app. */
object BuildConfig {
    /** This build shows ads: locked mods offer a download with ads. */
    const val WITH_ADS = true
}
