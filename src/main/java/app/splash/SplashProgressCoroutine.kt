package app.splash

import ads.showAppOpenScreenAd
import com.velvovik.internal.content.screen.ScreenAd
import com.meltario.neightyfive.MyApp
import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.delay
import permission.PermissionRegistry
import permission.PermissionStatus

suspend fun SplashFragment.splashProgressCoroutine() {
    var attempts = 0
    // Waits at most about 10 seconds (100 checks, 100 ms apart) for a permission answer, then
    // marks it denied.
    while (PermissionRegistry.status == PermissionStatus.PENDING) {
        if (attempts++ >= 100) { //permission wait timeout
            PermissionRegistry.status = PermissionStatus.DENIED
            break
        }
        delay(100)
    }
    // Waits up to 150 × 100 ms = 15 seconds. The bar only advances for the first 10 seconds, so it
    // stays at 100 after that.
    for (index in 1..150) {
        if (MyApp.sdkSettings != null
            && MyApp.contentSource?.let { (it.ad as ScreenAd).isAdLoaded() } == true
        ) break
        delay(100)
        if (index <= 100) binding.progressBar.progress = index
    }

    // The ad and navigation are skipped if the fragment is no longer shown.
    if (isVisible) {
        if (progressJob.isActive) progressJob.cancel()
        binding.progressBar.progress = 100
        showAppOpenScreenAd("splash_ad", requireActivity(), this::navigate)
    }
}
