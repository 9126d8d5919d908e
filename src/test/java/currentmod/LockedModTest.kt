/*
 * Exercises the path of a mod behind an ad or a subscription. LockedModTest calls CurrentModAction
 * directly and checks the optional house-ad dialog, tagged show_ad_dialog: it opens the offer in a
 * browser, Back cancels it, it is restored after activity recreation, and a failure to open the ad
 * still lets the download run. LockedModButtonTest taps the real download button and follows
 * SubscriptionState, RemoteFlags.rewardedUnlockEnabled and MyApp.adProvider to the dialog that
 * comes next: file choice, the locked message or the subscription offer. Both classes reset the
 * static settings they change in tearDown, because Robolectric reuses the same classes between
 * tests.
 */
package currentmod

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import ads.AdConfig
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import currentmod.ui.CurrentModAction
import dialogs.AdDialog
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ads.AdProvider
import app.ads.callback.ShowCallback
import app.listeners.LoadListener
import com.meltario.neightyfive.MyApp
import org.robolectric.shadows.ShadowDialog
import config.RemoteFlags
import core.SubscriptionState
import state.AccessLevel
import ads.AdError
import com.meltario.neightyfive.ContentServer
import com.meltario.neightyfive.data.Mod
import dispatch.ShowAdTask
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.navigation.fragment.NavHostFragment
import com.meltario.neightyfive.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LockedModTest {
    @After
    fun tearDown() {
        AdConfig.adUrl = ""
        CurrentModFragment.currentMod = null
    }

    /**
     * Nothing serves port 1 on the loopback address, so any download fails quickly; a non-null
     * statusEvent only shows that a download was started.
     */
    private fun screen() = start(mod("http://127.0.0.1:1"))

    @Test
    fun withoutHouseAdTheDownloadStartsAtOnce() {
        val fragment = screen()
        // With no house-ad address configured, invoking the action starts the download at once and
        // adds no dialog fragment.
        CurrentModAction(fragment, CurrentModFragment.currentMod, 0, 0).invoke()
        assertNotNull(fragment.viewModel.statusEvent.value) // the download ran (to 127.0.0.1:1, so it fails)
        assertNull(fragment.parentFragmentManager.findFragmentByTag("show_ad_dialog"))
    }

    @Test
    fun houseAdDialogOpensTheAdThenDownloads() {
        AdConfig.adUrl = "https://127.0.0.1/offer"
        val fragment = screen()
        CurrentModAction(fragment, CurrentModFragment.currentMod, 0, 0).invoke()
        // The dialog fragment is added asynchronously, so the test waits for it before reading its
        // AlertDialog.
        waitFor { fragment.parentFragmentManager.findFragmentByTag("show_ad_dialog") != null }
        val dialog = (fragment.parentFragmentManager.findFragmentByTag("show_ad_dialog") as AdDialog).dialog as AlertDialog
        // The download must not start before the user answers the house-ad dialog.
        assertEquals(null, fragment.viewModel.statusEvent.value)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // waitFor with a condition that always holds just idles the main looper once, letting
        // posted work run.
        waitFor { true }
        // The positive button opens the configured offer address with ACTION_VIEW and then starts
        // the download.
        val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://127.0.0.1/offer", opened.dataString)
        assertNotNull(fragment.viewModel.statusEvent.value) // the download ran (to 127.0.0.1:1, so it fails)
    }

    @Test
    fun backOnTheHouseAdDialogGivesTheButtonBackAndTheDialogSurvivesRecreation() {
        AdConfig.adUrl = "https://127.0.0.1/offer"
        // This test uses MainActivity and its navigation host so that the activity can be
        // recreated with the dialog on screen.
        CurrentModFragment.currentMod = mod("http://127.0.0.1:1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun host() = (controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        host().navController.navigate(R.id.currentModFragment)
        waitFor { true }
        fun askForTheAd(): AdDialog {
            (host().childFragmentManager.primaryNavigationFragment as CurrentModFragment).binding.subButton.performClick()
            chooseFirstFile()
            return host().childFragmentManager.findFragmentByTag("show_ad_dialog") as AdDialog
        }
        val fragment = host().childFragmentManager.primaryNavigationFragment as CurrentModFragment
        // Cancelling the dialog is what Back does, and it must give back an enabled button without
        // downloading.
        askForTheAd().dialog!!.cancel() // Back
        waitFor { true }
        assertTrue(fragment.binding.subButton.isEnabled)
        assertNull(fragment.viewModel.statusEvent.value)

        askForTheAd()
        // The fragment manager restores the dialog under the same tag in the new activity, so the
        // test looks it up again rather than keeping the old instance.
        controller.recreate()
        waitFor { true }
        val restored = host().childFragmentManager.findFragmentByTag("show_ad_dialog") as AdDialog
        (restored.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // skip the ad
        waitFor { true }
        // Skipping the ad in the restored dialog still starts the download on the fragment
        // instance that is current after recreation.
        assertNotNull((host().childFragmentManager.primaryNavigationFragment as CurrentModFragment).viewModel.statusEvent.value)
    }

    @Test
    fun openingAMissingAdToastsAndStillDownloads() {
        val fragment = screen()
        // With this last argument the ad cannot be opened, so the action shows the generic error
        // toast and carries on with the download.
        CurrentModAction(fragment, CurrentModFragment.currentMod, 0, 2).invoke()
        assertTrue(ShadowToast.showedToast(fragment.getString(R.string.an_error_has_occur)))
        assertNotNull(fragment.viewModel.statusEvent.value) // the download ran (to 127.0.0.1:1, so it fails)
    }
}

/** The download button of a locked mod (ClickDispatcher kind 5). */
@RunWith(RobolectricTestRunner::class)
class LockedModButtonTest {
    @After
    fun tearDown() {
        // Restores the access level, the rewarded-unlock flag and the ad provider that single
        // tests override.
        SubscriptionState.accessLevel = AccessLevel.FREE
        RemoteFlags.rewardedUnlockEnabled = true
        MyApp.adProvider = null
        CurrentModFragment.currentMod = null
    }

    /**
     * By default the tapped mod is locked and points at a port nothing serves, since most tests
     * only look at the dialog that follows the tap.
     */
    private fun tap(mod: Mod? = mod("http://127.0.0.1:1", needSubs = true)): CurrentModFragment {
        val fragment = start(mod)
        fragment.binding.subButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun rewardedAdFromTheAppUnlocksARealDownloadAndOneThatFailsToShowSaysSo() {
        ContentServer.start()
        // This test needs a real download, so the mod points at the running ContentServer instead.
        val fragment = tap(mod("http://127.0.0.1:${ContentServer.PORT}", needSubs = true))
        assertEquals(null, dialogTitle()) // the ad is on screen; its reward and close come 100 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(fragment.getString(R.string.current_mod_select_title), dialogTitle())
        chooseFirstFile()
        waitFor { fragment.viewModel.downloadedFile.value is File }
        assertEquals(File("stubs/content-server/files/night_vision.mcpack").length(), (fragment.viewModel.downloadedFile.value as File).length())

        // The failure is set only after the first download, so it affects only the ad shown on the
        // next tap, and the screen then shows the locked message.
        ShowAdTask.nextError = AdError(3, "No fill") // the next ad, loaded after the close, fails to show
        tap()
        assertEquals(fragment.getString(R.string.current_mod_locked_title), dialogTitle())
    }

    @Test
    fun rewardedAdUnlocksTheDownloadOnce() {
        var shows = 0
        // A provider that is always ready and rewards at once, but reports closing twice, to check
        // that one reward leads to a single file-choice dialog.
        MyApp.adProvider = object : AdProvider {
            override fun identifier() = "test"
            override fun prepare(activity: FragmentActivity, listener: LoadListener) = Unit
            override val isLoaded = true
            override val isReady = true
            override fun show(activity: FragmentActivity, listener: ShowCallback) {
                shows++
                listener.onRewarded()
                listener.onClosed(true)
                listener.onClosed(true)
            }
        }
        val fragment = tap()
        // The button shows the ad a single time per tap.
        assertEquals(1, shows)
        assertEquals(fragment.getString(R.string.current_mod_select_title), dialogTitle())
        // The second onClosed must not open another dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun lockedModWithoutRewardedUnlockOffersTheSubscription() {
        // With rewarded unlocking switched off, a locked mod goes straight to the subscription
        // offer.
        RemoteFlags.rewardedUnlockEnabled = false
        val fragment = tap()
        assertEquals(fragment.getString(R.string.unlock_title), dialogTitle())
    }

    @Test
    fun unlockedOrSubscribedModAsksForTheFile() {
        // Both UNLOCKED and PREMIUM skip the ad and go straight to the file choice, even though
        // the mod is locked.
        SubscriptionState.accessLevel = AccessLevel.UNLOCKED
        assertEquals(tap().getString(R.string.current_mod_select_title), dialogTitle())
        SubscriptionState.accessLevel = AccessLevel.PREMIUM
        assertEquals(tap().getString(R.string.current_mod_select_title), dialogTitle())
    }
}
