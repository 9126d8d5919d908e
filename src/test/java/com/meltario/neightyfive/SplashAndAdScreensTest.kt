/*
 * Exercises the splash screen's startup path and the ad offer screen through TestScreens. The
 * tests cover the progress bar filling before home, the no-internet state when no network is
 * active, how PermissionLink handles update-check answers, and the offer screen's two buttons.
 * Each test starts its own MainActivity and reads results from views, toasts, logged analytics
 * events, started intents and the NavController.
 */
package com.meltario.neightyfive

import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.android.volley.VolleyError
import com.google.firebase.analytics.FirebaseAnalytics
import com.meltario.neightyfive.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import update.PermissionLink

@RunWith(RobolectricTestRunner::class)
class SplashAndAdScreensTest {
    @Test
    fun splashPipelineFillsTheBarShowsTheSplashAdThenLeaves() {
        val screens = TestScreens()
        val bar = screens.current.requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        // advanceUntil moves the looper clock forward so the timed splash steps run; by the time
        // home is current the bar must read 100.
        screens.advanceUntil { screens.nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(100, bar.progress)
    }

    @Test
    fun offlineTheUpdateCheckShowsNoInternet() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network is cleared before the activity starts, so the update check sees no
        // connection from its first run.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screens = TestScreens()
        val view = (screens.current as SplashFragment).requireView()
        assertEquals(android.view.View.VISIBLE, view.findViewById<TextView>(R.id.noInternetView)!!.visibility)
        assertTrue(ShadowToast.showedToast(screens.activity.getString(R.string.there_is_no_internet_connection)))
    }

    @Test
    fun updateAnswerOpensTheUpdateScreenWhoseButtonOpensTheStore() {
        val screens = TestScreens()
        val splash = screens.current as SplashFragment
        // A PermissionLink is built directly, with its navigate callback routed to the splash, so
        // answers can be fed to it by hand.
        val link = PermissionLink("http://127.0.0.1/update") { id, args -> splash.navigate(id, args) }
        // An answer with status false leaves the splash current.
        link.onResponse("""{"status":false,"url":"market://details?id=x"}""")
        screens.idle()
        assertEquals(R.id.splashFragment, screens.nav.currentDestination?.id)
        link.onResponse("""{"status":true}""") // no URL to open: the splash goes on
        screens.idle()
        assertEquals(R.id.splashFragment, screens.nav.currentDestination?.id)
        // An error response logs load_check_error to analytics instead of navigating.
        link.onErrorResponse(VolleyError("offline"))
        assertEquals("load_check_error", FirebaseAnalytics.getInstance(screens.activity).events.last().first)
        // Only status true together with a version and a URL reaches the update screen, whose
        // button opens that URL.
        link.onResponse("""{"status":true,"version":"2.0","url":"market://details?id=x"}""")
        screens.idle()
        assertEquals(R.id.updateFragment, screens.nav.currentDestination?.id)
        screens.current.requireView().findViewById<Button>(R.id.updateBtn)!!.performClick()
        assertEquals("market://details?id=x", shadowOf(screens.activity).nextStartedActivity.dataString)
    }

    @Test
    fun adOfferUnderlinesNoThanksAndBothButtonsOpenTheModWithoutTheOffer() {
        // Runs once per button, each time on a fresh activity, because the first click leaves the
        // offer screen.
        for (id in listOf(R.id.no, R.id.yes)) {
            val screens = TestScreens()
            screens.closeSplash()
            screens.nav.navigate(R.id.adFragment)
            screens.idle()
            val no = screens.current.requireView().findViewById<TextView>(R.id.no)!!
            assertTrue((no.text as Spanned).getSpans(0, no.text.length, UnderlineSpan::class.java).isNotEmpty())
            screens.current.requireView().findViewById<TextView>(id)!!.performClick()
            screens.idle()
            // Either button lands on the mod screen with home directly beneath it, so the offer
            // screen does not stay on the back stack.
            assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
            assertEquals(R.id.homeFragment, screens.nav.previousBackStackEntry?.destination?.id)
        }
    }
}
