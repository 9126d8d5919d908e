/*
 * Tracks the latest started or resumed activity and, on the observed lifecycle's ON_RESUME
 * following an ON_START, asks AppOpenAdManager to show an app-open ad over MainActivity. ON_START
 * sets started, and onResume clears it before the show call, so one start allows one attempt.
 * adShowing is the same flag as AppOpenAdManager.isShowingAd, which ad listeners also write.
 */
package app.ads.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ads.appopen.AppOpenAdManager
import app.dispatch2.ValueMapper
import com.meltario.neightyfive.MainActivity
import com.velvovik.internal.content.screen.ScreenAd

class AdActivityTracker : Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private var currentActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Both start and resume update the reference, so onResume sees the activity that came forward
     * most recently.
     */
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        started = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        currentActivity?.let { activity ->
            if (!adShowing && activity is MainActivity && activity.componentName.className == "com.meltario.neightyfive.MainActivity") {
                if (started) {
                    // Cleared before showing, so a later resume with no new ON_START does not show
                    // again.
                    started = false
                    AppOpenAdManager.showAdIfAvailable("on_resume", activity, ValueMapper(10))
                }
            }
        }
    }

    companion object {
        var started = false
        /**
         * Delegated property: reads and writes go straight to AppOpenAdManager.isShowingAd.
         */
        var adShowing by AppOpenAdManager::isShowingAd

        /** A screen that set [adShowing] is left: with no ad on screen, app-open ads may show again. */
        fun screenLeft() {
            if (ScreenAd.currentScreenAd == null) adShowing = false
        }
    }
}
