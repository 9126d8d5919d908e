/*
 * Checks the splash screen as MainActivity first shows it. It requests the notification
 * permission, rotates tips from the minecraft_tips array, and its start button pops it so that
 * home is the only back stack entry. The tests also follow AdActivityTracker.adShowing, which is
 * true while the splash is up and false once it is left, whether by the start button or when the
 * Adapty screen falls back to home.
 */
package com.meltario.neightyfive

import android.Manifest
import android.widget.Button
import android.widget.TextView
import com.meltario.neightyfive.splash.SplashFragment
import app.ads.appopen.AppOpenAdManager
import app.ads.callback.AdActivityTracker
import com.velvovik.internal.content.screen.ScreenAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {
    @Test
    fun asksForNotificationsAndCyclesDifferentTips() {
        val screens = TestScreens()
        assertTrue(screens.current is SplashFragment)
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(screens.activity).lastRequestedPermission.requestedPermissions)
        val tips = screens.activity.resources.getStringArray(R.array.minecraft_tips).toList()
        val tipsText = screens.current.requireView().findViewById<TextView>(R.id.tips)!!
        val first = tipsText.text.toString()
        assertTrue(first in tips)
        // After five seconds of looper time the tip must be a different entry of the same array.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        val second = tipsText.text.toString()
        assertTrue(second in tips)
        assertNotEquals(first, second)
    }

    @Test
    fun startButtonPopsTheSplashToTheHomeListAndLeavingItOrAdaptyWithNoAdLetsAppOpenAdsShow() {
        // No app-open ad on screen or ready, so the splash is left with none.
        ScreenAd.currentScreenAd = null
        (AppOpenAdManager.ad as ScreenAd).reset(false)
        val screens = TestScreens()
        // The flag is true while the splash is current, even though no app-open ad is ready.
        assertTrue(AdActivityTracker.adShowing)
        screens.current.requireView().findViewById<Button>(R.id.startButton)!!.performClick()
        screens.idle()
        assertEquals(R.id.homeFragment, screens.nav.currentDestination?.id)
        // Having no previous entry shows the splash was popped, not left beneath home.
        assertEquals(null, screens.nav.previousBackStackEntry)
        assertFalse(AdActivityTracker.adShowing)

        // The Adapty screen returns straight to home here, and the flag stays false.
        screens.nav.navigate(R.id.adaptyFragment)
        screens.idle()
        assertEquals(R.id.homeFragment, screens.nav.currentDestination?.id)
        assertFalse(AdActivityTracker.adShowing)
    }
}
