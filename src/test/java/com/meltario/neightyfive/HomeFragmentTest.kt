/*
 * Drives HomeFragment through TestScreens with the content server running or stopped. Each test
 * first waits for MyApp's own load to leave Init and then loads again, so the state matches the
 * server as this test has set it. The first test goes from loading rows to three mod rows with
 * titles and images, opens a mod and comes back. The second expects an error toast after the
 * server is stopped.
 */
package com.meltario.neightyfive

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.LoadingAdapter
import com.meltario.neightyfive.home.HomeFragment
import com.meltario.neightyfive.home.HomeState
import com.meltario.neightyfive.home.HomeViewModel
import currentmod.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /** Loads the list again once the load that MyApp started has ended, so that its result can't come last. */
    private fun reload() {
        waitFor { HomeViewModel.state.value !is HomeState.Init }
        HomeViewModel.load(RuntimeEnvironment.getApplication())
    }

    /**
     * Looks the list up again on each call, because the fragment's view is rebuilt after returning
     * from another screen.
     */
    private fun rows(screens: TestScreens) = screens.current.requireView().findViewById<RecyclerView>(R.id.homeRecycler)!!

    @Test
    fun showsLoadingRowsThenOneRowPerModFromTheContentServerAgainAfterTheModScreen() {
        ContentServer.start()
        reload() // as at app start, now that the server runs
        val screens = TestScreens()
        screens.closeSplash()
        val list = rows(screens)
        // The loading adapter may already have been replaced by the time this runs, so its three
        // rows are checked only while it is still there.
        if (list.adapter is LoadingAdapter) assertEquals(3, list.adapter!!.itemCount)
        screens.waitFor { list.adapter !is LoadingAdapter }
        assertEquals(3, list.adapter!!.itemCount)
        val titles = listOf("Emerald Tools", "Sky Castle Map", "Night Vision Pack")
        for (position in 0 until 3) {
            // A view holder exists only after its row has been scrolled into view and laid out,
            // hence the scroll followed by the wait.
            list.scrollToPosition(position)
            screens.waitFor { list.findViewHolderForAdapterPosition(position) != null }
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(titles[position], row.findViewById<TextView>(R.id.itemText)!!.text.toString())
            screens.waitFor { row.findViewById<ImageView>(R.id.itemImage)!!.drawable != null }
        }
        assertTrue(TestScreens.isSeen(list))

        val home = screens.current as HomeFragment
        // iarEnabled is switched off before showRatingOrOpenMod is called. The assertion below
        // expects the call to end on the mod screen.
        home.iarEnabled = false
        // with(HomeFragment) makes the companion the dispatch receiver, which showRatingOrOpenMod
        // needs when called on home.
        with(HomeFragment) { home.showRatingOrOpenMod((HomeViewModel.state.value as HomeState.ShowMods).mods[0]) }
        screens.idle()
        assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
        // Going back returns to home, whose rebuilt list must be seen again.
        screens.activity.onBackPressedDispatcher.onBackPressed()
        screens.idle()
        assertTrue(TestScreens.isSeen(rows(screens)))
    }

    @Test
    fun toastsWhenTheContentServerIsDown() {
        ContentServer.stop()
        reload()
        val screens = TestScreens()
        screens.closeSplash()
        screens.waitFor { HomeViewModel.state.value is HomeState.ShowError }
        screens.idle()
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast())
        // The list still holds three rows after the error.
        assertEquals(3, rows(screens).adapter!!.itemCount)
    }
}
