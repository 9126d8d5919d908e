package app.splash

import androidx.lifecycle.whenStarted as j
import com.meltario.neightyfive.splash.SplashFragment

/**
 * Suspends until j returns, with the wait coroutine passed as its block.
 */
suspend fun SplashFragment.splashLifecycleCoroutine() {
    j {
        splashWaitCoroutine()
    }
}
