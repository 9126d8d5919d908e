package app.splash

import com.meltario.neightyfive.splash.SplashFragment

/**
 * Returns only when cycleTips returns.
 */
suspend fun SplashFragment.splashWaitCoroutine() {
    cycleTips()
}
