package app.splash

import androidx.lifecycle.lifecycleScope
import com.meltario.neightyfive.splash.SplashFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun SplashFragment.splashStartCoroutine() {
    // Polls every 100 ms with no time limit until permission is granted.
    while (!permissionGranted) {
        delay(100) // Delay
    }
    // permissionAsked ensures the jobs below are started only once per fragment.
    if (!isAdded || permissionAsked) return
    permissionAsked = true
    progressJob = Job()
    // Runs under progressJob, so cancelling progressJob also stops this coroutine.
    lifecycleScope.launch(progressJob) { splashProgressCoroutine() }
    lifecycleScope.launch { splashLifecycleCoroutine() }
}
