/*
 * Runs the app-wide setup once per process, in this order: Firebase, the mod list fetch, the
 * billing connection, ad activity tracking, and then the ad objects other code reads from the
 * companion fields. The app-open ad is requested here so it can load while the app starts. The
 * rewarded provider also starts loading at once, so it may be ready before a mod is unlocked.
 */
package com.meltario.neightyfive

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AdProvider
import app.ads.appopen.AppOpenAdManager
import app.ads.callback.AdActivityTracker
import app.ads.screen.ScreenAdProvider
import app.config.AdSettings
import com.google.firebase.FirebaseApp
import com.meltario.neightyfive.home.HomeViewModel
import billing.BillingState
import com.velvovik.sdk.AdFormat

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider does this where AAR manifests are merged; analytics needs it.
        FirebaseApp.initializeApp(this)
        // Starts the network fetch early; the home screen only observes HomeViewModel.state.
        HomeViewModel.load(this)
        BillingState.connect(this)
        val tracker = AdActivityTracker()
        registerActivityLifecycleCallbacks(tracker)
        // The same tracker gets the callbacks of each activity and also the foreground and
        // background changes of the whole process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(tracker)
        sdkSettings = AdSettings
        contentSource = AppOpenAdManager
        AppOpenAdManager.loadAd({ }, "splash_ad")
        adProvider = ScreenAdProvider(AdFormat.REWARDED).apply { load() }
    }

    /**
     * All three fields stay null until onCreate assigns them, so code that reads them must handle
     * null.
     */
    companion object {
        /** The ad settings, once the ads are set up. */
        var sdkSettings: AdSettings? = null
        /** Where the splash's app-open ad comes from. */
        var contentSource: AppOpenAdManager? = null
        /** The rewarded ads that unlock mods. */
        var adProvider: AdProvider? = null
    }
}
