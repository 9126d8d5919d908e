package app.splash

import androidx.lifecycle.whenStarted as j
import com.meltario.neightyfive.splash.SplashFragment

/**
 * Suspends until j returns, with the start coroutine passed as its block.
 */
suspend fun SplashFragment.splashStartLifecycleCoroutine() {
    j {
        splashStartCoroutine()
    }
}
