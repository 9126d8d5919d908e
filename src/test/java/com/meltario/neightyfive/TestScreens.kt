/*
 * Wraps one run of MainActivity under Robolectric and exposes its NavController and primary
 * fragment, along with the looper helpers that the screen tests share. The init block grants the
 * splash's permission request. After that, tests call idle, waitFor or advanceUntil to let posted
 * work run before they assert.
 */
package com.meltario.neightyfive

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts MainActivity as Android does and reaches its navigation host. */
class TestScreens {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * A getter, so the host is looked up again on every access instead of being cached.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    val nav: NavController get() = host.navController
    /**
     * Throws if the host has no primary child fragment.
     */
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    init {
        idle()
        // The user allows the notifications the splash asks for.
        val request = shadowOf(activity).lastRequestedPermission
        if (request != null) {
            // Reading nextStartedActivity takes any intent started so far off the queue, so tests
            // see only intents started later.
            shadowOf(activity).nextStartedActivity
            // An IntArray of zeros reports every requested permission as granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            idle()
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (background work such as HTTP may take a while). */
    fun waitFor(done: () -> Boolean) {
        // At most 800 rounds with a 25 ms sleep each, about 20 seconds of real time, before it
        // fails.
        repeat(800) {
            idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    /** Lets the main looper's clock run, 100 ms at a time (with some real time for work off it), until [done] holds. */
    fun advanceUntil(done: () -> Boolean) {
        // 400 steps of 100 ms give up to 40 seconds of looper time, with 20 ms of real sleep per
        // step so background threads can post their results.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
            if (done()) return
        }
        throw AssertionError("condition not reached")
    }

    /** Leaves the splash the way its start button does, showing the home list. */
    fun closeSplash() {
        // The inclusive pop removes the splash entry itself, so no splash remains behind home.
        nav.popBackStack(R.id.splashFragment, true)
        idle()
    }

    /**
     * isSeen walks up the parents with generateSequence until it meets one that is not a View.
     */
    companion object {
        /** True when [view] is on screen: it and every parent visible and not fully transparent. */
        fun isSeen(view: View) = view.isShown && generateSequence(view) { it.parent as? View }.all { it.alpha > 0f }
    }
}
