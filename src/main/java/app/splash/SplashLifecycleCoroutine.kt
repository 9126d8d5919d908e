package app.splash

import androidx.lifecycle.whenStarted
import com.meltario.neightyfive.splash.SplashFragment

/**
 * Suspends until whenStarted returns, with the wait coroutine passed as its block.
 */
suspend fun SplashFragment.splashLifecycleCoroutine() {
    whenStarted {
        splashWaitCoroutine()
    }
}
