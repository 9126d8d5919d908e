/*
 * Provides subscriptionNav, the harness the subscription tests share, and checks that the Adapty
 * screen's fallback logs an error and returns home. subscriptionNav resets billing and puts a
 * NavHostFragment into a plain AppCompatActivity. It then builds a graph that starts at an empty
 * home fragment and holds the screens the caller adds, so those screens run outside MainActivity.
 */
package com.meltario.neightyfive.subscription

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import billing.events
import billing.resetBilling
import com.meltario.neightyfive.R
import com.meltario.neightyfive.subscription.adapty.AdaptyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A navigation host over a home destination, with the given screens. */
fun subscriptionNav(builder: androidx.navigation.NavGraphBuilder.() -> Unit): Pair<AppCompatActivity, NavController> {
    // resetBilling runs before the activity exists, ahead of any screen the graph creates.
    resetBilling()
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    // commitNow attaches the host at once, so its navController is ready when the graph is set on
    // the next line.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.createGraph(startDestination = R.id.homeFragment) {
        fragment<Fragment>(R.id.homeFragment)
        builder()
    }
    return activity to host.navController
}

@RunWith(RobolectricTestRunner::class)
class AdaptyFragmentTest {
    /** The Adapty fallback logs its error, leaves the back stack and shows home. */
    @Test
    fun adaptyFallbackLogsAndGoesHome() {
        val (_, nav) = subscriptionNav { fragment<AdaptyFragment>(R.id.adaptyFragment) }
        nav.navigate(R.id.adaptyFragment)
        shadowOf(getMainLooper()).idle()
        // Exactly one failed_open_adapty event must be logged, and its error string names the null
        // viewConf.
        assertEquals("AdaptyFragment.showPaywall viewConf is null", events("failed_open_adapty").single().getString("error"))
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, which shows the Adapty entry was removed rather than just covered.
        assertThrows(IllegalArgumentException::class.java) { nav.getBackStackEntry(R.id.adaptyFragment) }
    }
}
