/*
 * Drives the home screen of MainActivity under Robolectric: each test reaches HomeFragment through
 * TestScreens, often installs a HomeAdapter over the three-mod list in the home RecyclerView, and
 * checks what the rows show and where taps, the rating dialog and the interstitial lead. Much of
 * the state the screen reads is static: AdSettings.adKey, SubscriptionState.accessLevel,
 * ModAccess.firstClickDone, CurrentModFragment.currentMod and Services.cooldownState. That is why
 * reset() puts the first three back after every test. Results are read from the NavController's
 * current destination, the latest dialog and the activity's started intents, always after idling
 * the main looper, because navigation and dialogs are posted to it.
 */
package com.meltario.neightyfive

import android.content.Context
import android.content.res.ColorStateList
import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import app.access.ModAccess
import app.config.AdSettings
import app.home.HomeActionHandler
import app.home.HomeAdapter
import app.home.HomeLazyInit
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.Gson
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.data.ModList
import com.meltario.neightyfive.home.HomeFragment
import com.meltario.neightyfive.home.HomeState
import com.meltario.neightyfive.home.HomeViewModel
import core.SubscriptionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.AccessLevel
import com.velvovik.internal.services.Services
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Three mods parsed from JSON with ids 1 to 3 and titles Free, Locked and Last; only the
     * middle one, at index 1, has needSubs true.
     */
    private val mods = ModList(Gson().fromJson(
        """[{"id":1,"needSubs":false,"title":{"rendered":"Free"},"content":{"rendered":""},"jetpack_featured_media_url":"","meta_box":{"download_files":[]}},
            {"id":2,"needSubs":true,"title":{"rendered":"Locked"},"content":{"rendered":""},"jetpack_featured_media_url":"","meta_box":{"download_files":[]}},
            {"id":3,"needSubs":false,"title":{"rendered":"Last"},"content":{"rendered":""},"jetpack_featured_media_url":"","meta_box":{"download_files":[]}}]""",
        Array<Mod>::class.java).asList())

    /**
     * Builds a fresh activity and pops the splash so home is the primary fragment; the cast throws
     * if another screen is current.
     */
    private fun home(): Pair<TestScreens, HomeFragment> {
        val screens = TestScreens()
        screens.closeSplash()
        return screens to screens.current as HomeFragment
    }

    /**
     * These values are static and tests set them, so clearing them here keeps one test's ad key,
     * premium level or first-click flag from changing the rows and routes of the next.
     */
    @After
    fun reset() {
        AdSettings.adKey = ""
        SubscriptionState.accessLevel = AccessLevel.FREE
        ModAccess.firstClickDone = false
    }

    @Test
    fun rowsShowLabelAndTintFromNeedSubsAndTheAdRowSitsAtPositionOne() {
        val (screens, fragment) = home()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.homeRecycler)!!
        // The adapter is installed by hand with HomeActionHandler(fragment, 2), and idling lets
        // RecyclerView lay out the rows before their view holders are read.
        list.adapter = HomeAdapter(fragment.requireContext(), mods, HomeActionHandler(fragment, 2), HomeLazyInit(fragment))
        screens.idle()
        // Reads the action button of the row bound at position; the !! throws if that row has not
        // been laid out.
        fun button(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Button>(R.id.itemButton)!!
        val primary = ColorStateList.valueOf(fragment.resources.getColor(R.color.primary, null))
        val third = ColorStateList.valueOf(fragment.resources.getColor(R.color.third, null))
        // With an empty ad key there is no ad row, so position 0 is mod 1 (needSubs false) with
        // the plain label and primary tint, and position 1 is mod 2 (needSubs true) with the
        // with_ads label and third tint.
        assertEquals(fragment.getString(R.string.home_item_btn), button(0).text)
        assertEquals(primary, button(0).backgroundTintList)
        assertEquals(fragment.getString(R.string.with_ads), button(1).text)
        assertEquals(third, button(1).backgroundTintList)

        // With an ad key the adapter has four items: the three mods plus a row of view type 1 at
        // position 1, which moves the mod titled Last from position 2 to position 3.
        AdSettings.adKey = "key"
        list.adapter = HomeAdapter(fragment.requireContext(), mods, HomeActionHandler(fragment, 2), HomeLazyInit(fragment))
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(1))
        // Row 3 may lie off screen, so the test scrolls to it and polls until its holder is bound.
        list.scrollToPosition(3)
        screens.waitFor { list.findViewHolderForAdapterPosition(3) != null }
        assertEquals("Last", list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.widget.TextView>(R.id.itemText)!!.text)
    }

    /**
     * Starts the rating path for the free mod, sets the single RatingBar in the latest
     * MaterialDialog to the given stars, then presses the positive button; allViews walks the
     * dialog's whole view tree to find the bar.
     */
    private fun rate(fragment: HomeFragment, stars: Float, screens: TestScreens) {
        with(HomeFragment) { fragment.showRatingOrOpenMod(mods[0]) }
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val bar = allViews(dialog.window!!.decorView).filterIsInstance<RatingBar>().single()
        bar.rating = stars
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        screens.idle()
    }

    /**
     * Depth-first list of the view and all its descendants, each group placed before its children.
     */
    private fun allViews(view: android.view.View): List<android.view.View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else listOf(view)

    @Test
    fun ratingGateOpensTheStoreOnlyForFourOrFiveStarsThenOpensMods() {
        val (screens, fragment) = home()
        // The gate is armed before each rating: after 3 stars the IAR preference is stored as
        // false and no activity starts, while 5 stars opens the store page for this package.
        fragment.iarEnabled = true
        rate(fragment, 3f, screens)
        assertFalse(fragment.requireActivity().getPreferences(Context.MODE_PRIVATE).getBoolean("IAR", true))
        assertNull(shadowOf(screens.activity).nextStartedActivity)

        fragment.iarEnabled = true
        rate(fragment, 5f, screens)
        assertEquals("market://details?id=${screens.activity.packageName}", shadowOf(screens.activity).nextStartedActivity.dataString)

        // Called again without re-arming the gate, showRatingOrOpenMod goes to the mod screen and
        // makes the locked mod current.
        with(HomeFragment) { fragment.showRatingOrOpenMod(mods[1]) }
        screens.idle()
        assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
        assertSame(mods[1], CurrentModFragment.currentMod)
    }

    @Test
    fun rowTapsGoToTheAdOfferWithAnAdKeyElseThroughTheAccessRules() {
        val (screens, fragment) = home()
        // With an ad key, a row tap goes to the ad offer screen and still records the tapped mod
        // as current.
        AdSettings.adKey = "key"
        HomeActionHandler(fragment, 2).invoke(mods[2])
        screens.idle()
        assertEquals(R.id.adFragment, screens.nav.currentDestination?.id)
        assertSame(mods[2], CurrentModFragment.currentMod)

        // Back on home, with no ad key, premium access and the rating gate off, the tap passes the
        // access rules and goes straight to the mod screen.
        screens.nav.popBackStack()
        screens.idle()
        AdSettings.adKey = ""
        SubscriptionState.accessLevel = AccessLevel.PREMIUM
        fragment.iarEnabled = false
        HomeActionHandler(fragment, 2).invoke(mods[0])
        screens.idle()
        assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
        assertSame(mods[0], CurrentModFragment.currentMod)
    }

    @Test
    fun laterRowTapsShowTheInterstitialFirstAndIgnoreTapsWhileItIsOnScreen() {
        val (screens, fragment) = home()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.homeRecycler)!!
        screens.waitFor { HomeViewModel.state.value !is HomeState.Init } // MyApp's load has ended: no list replaces the rows set here
        // Each tap installs a fresh adapter with a new HomeActionHandler, lets it lay out, then
        // clicks the whole row view.
        fun tapRow(position: Int) {
            list.adapter = HomeAdapter(fragment.requireContext(), mods, HomeActionHandler(fragment, 2), HomeLazyInit(fragment))
            screens.idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            screens.idle()
        }
        fragment.iarEnabled = false
        // With the rating gate off and the first click already counted, the taps below take the
        // later-tap path, where an interstitial can come first.
        ModAccess.firstClickDone = true

        Services.cooldownState.time = System.currentTimeMillis() + 10000 // no interstitial ready, as just after an ad
        // While the cooldown time is ahead of now, the tap goes straight to the mod screen.
        tapRow(0)
        assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
        screens.nav.popBackStack()
        screens.idle()

        // A cooldown time of 0 lets the interstitial show: tapping row 1 locks ModAccess while it
        // is on screen, and the tap on row 0 that follows is ignored, so home stays the
        // destination.
        Services.cooldownState.time = 0
        tapRow(1)
        assertTrue(ModAccess.isLocked)
        tapRow(0)
        assertEquals(R.id.homeFragment, screens.nav.currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the ad closes
        assertFalse(ModAccess.isLocked)
        // The mod opened is mods[1], the one whose tap started the ad, not the ignored tap on row
        // 0.
        assertEquals(R.id.currentModFragment, screens.nav.currentDestination?.id)
        assertSame(mods[1], CurrentModFragment.currentMod)
    }
}
