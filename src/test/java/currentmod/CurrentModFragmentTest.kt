/*
 * Drives CurrentModFragment in Robolectric against the local ContentServer, and shares helpers
 * with the other tests in this package. The helpers build a mod whose image and download point at
 * the server, pump the main looper while network threads work, read the title of the
 * MaterialDialog on screen and pick the first file in the file-choice dialog. Because the fragment
 * reads the static CurrentModFragment.currentMod, every test sets it before the screen is built
 * and tearDown clears it together with the subscription level. The tests cover showing the
 * details, the Back button, a download that succeeds, a download that fails, and replaying an
 * unpack dialog after navigation.
 */
package currentmod

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.checkItem
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.DownloadFile
import com.meltario.neightyfive.data.Files
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.data.TextField
import core.SubscriptionState
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import androidx.navigation.fragment.NavHostFragment
import com.meltario.neightyfive.ContentServer
import com.meltario.neightyfive.MainActivity
import com.meltario.neightyfive.TestScreens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import state.AccessLevel
import java.io.File

/**
 * The image and the single download are both served from base's files folder; passing another file
 * name, such as one the server lacks, makes the download fail.
 */
fun mod(base: String, needSubs: Boolean = false, file: String = "night_vision.mcpack") = Mod(
    7, needSubs, TextField("Night Vision"), TextField("<p>See in the dark.</p>"),
    "$base/files/night.png", Files(listOf(DownloadFile(file, "Night Vision", "$base/files/$file")))
)

/** Runs the main looper until [done] holds (network work runs on other threads meanwhile). */
fun waitFor(done: () -> Boolean) {
    // Gives the condition at most 200 rounds of 25 ms each, about 5 seconds, before the test fails
    // with "timed out".
    repeat(200) {
        // Idling first runs the main-thread callbacks that background work has posted, so done
        // sees their effects.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** The title of the MaterialDialog on screen, if any. */
fun dialogTitle(): String? = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.view?.titleLayout
    ?.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title)?.text?.toString()

/** Chooses the first file in the file-choice dialog. */
fun chooseFirstFile() {
    val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
    dialog.checkItem(0)
    dialog.getActionButton(WhichButton.POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Shows the mod screen for [mod] in an activity, as the home screen's navigation does. */
fun start(mod: Mod?): CurrentModFragment {
    // Must be set before the fragment is created, because the screen takes its mod from this
    // static field.
    CurrentModFragment.currentMod = mod
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme has to be applied before setup so the fragment's views and dialogs inflate with
    // the app's attributes.
    controller.get().setTheme(R.style.Theme_App)
    controller.setup()
    val fragment = CurrentModFragment()
    // commitNow attaches the fragment synchronously, so its binding is ready when start returns.
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

@RunWith(RobolectricTestRunner::class)
class CurrentModFragmentTest {
    /**
     * ContentServer listens on the loopback address at its fixed PORT, and start() runs before
     * every test.
     */
    private val base = "http://127.0.0.1:${ContentServer.PORT}"

    @Before
    fun startServer() = ContentServer.start()

    @After
    fun tearDown() {
        // Static state outlives the test, so it is reset here to keep later tests independent.
        CurrentModFragment.currentMod = null
        SubscriptionState.accessLevel = AccessLevel.FREE
    }

    @Test
    fun detailsShowTitleImageContentAndLockedLabel() {
        val fragment = start(mod(base, needSubs = true))
        val binding = fragment.binding
        assertEquals("Night Vision", binding.title.text.toString())
        assertTrue(binding.content.text.toString().contains("See in the dark."))
        // Locked, not subscribed, no offer, an ads build: the ads label and hint.
        assertEquals(fragment.getString(R.string.load_with_ads), binding.subButton.text.toString())
        assertEquals(fragment.getString(R.string.ads_required), binding.isNeedSub.text.toString())
        assertEquals(View.VISIBLE, binding.isNeedSub.visibility)
        // The image loads on another thread, so the test waits until a decoded bitmap is in the
        // view.
        waitFor { binding.image.drawable is android.graphics.drawable.BitmapDrawable }
        // The served night.png decodes to a drawable 64 pixels wide.
        assertEquals(64, binding.image.drawable.intrinsicWidth)
    }

    @Test
    fun withoutModOnlyBackIsWiredAndGoesUp() {
        // Without a mod the screen still opens through the real navigation graph, but only Back
        // gets a listener.
        CurrentModFragment.currentMod = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.currentModFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as CurrentModFragment
        assertFalse(fragment.binding.subButton.hasOnClickListeners())
        fragment.binding.back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After Back the controller has left the mod destination.
        assertNotEquals(R.id.currentModFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun downloadFetchesFileShowsProgressAndOpensUnpackDialog() {
        val fragment = start(mod(base))
        val binding = fragment.binding
        binding.subButton.performClick()
        // The button stays disabled from the tap until the download ends, and is enabled again at
        // 100 percent.
        assertFalse(binding.subButton.isEnabled)
        assertEquals(fragment.getString(R.string.current_mod_select_title), dialogTitle())
        chooseFirstFile()
        waitFor { dialogTitle() == fragment.getString(R.string.current_mod_unpack_title) }
        // The progress label is formatted with the percentage as a string, here "100".
        assertEquals(fragment.getString(R.string.current_mod_progress, "100"), binding.progressText.text.toString())
        assertTrue(binding.subButton.isEnabled)
        val saved = fragment.viewModel.downloadedFile.value as File
        // The saved file must match the server's copy byte for byte.
        assertEquals(File("stubs/content-server/files/night_vision.mcpack").readBytes().toList(), saved.readBytes().toList())
    }

    @Test
    fun oneUnpackDialogPerDownloadAfterLeavingTheScreenAndComingBack() {
        // Leaving for the subscription screen and popping back before tapping re-creates the view
        // and its observers; a duplicate or replayed status event would then show more than one
        // unpack dialog.
        val screens = TestScreens()
        screens.closeSplash()
        CurrentModFragment.currentMod = mod(base)
        screens.nav.navigate(R.id.currentModFragment)
        screens.idle()
        fun leaveAndComeBack() {
            screens.nav.navigate(R.id.subsFragment)
            screens.idle()
            screens.nav.popBackStack()
            screens.idle()
        }
        leaveAndComeBack()
        val fragment = screens.current as CurrentModFragment
        fragment.binding.subButton.performClick()
        chooseFirstFile()
        val unpack = fragment.getString(R.string.current_mod_unpack_title)
        fun unpackDialogs() = ShadowDialog.getShownDialogs().count { (it as? MaterialDialog)?.isShowing == true &&
            it.view.titleLayout.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_title)?.text == unpack }
        waitFor { unpackDialogs() > 0 }
        // Exactly one unpack dialog is open for a single download.
        assertEquals(1, unpackDialogs())
        (ShadowDialog.getLatestDialog() as MaterialDialog).dismiss()
        leaveAndComeBack()
        // After the dialog is dismissed and the screen is revisited, the already handled status
        // event must not open the dialog again.
        assertEquals(0, unpackDialogs())
    }

    @Test
    fun failedDownloadToastsAndReenablesButton() {
        // The server has no missing.mcpack, so the download fails.
        val fragment = start(mod(base, file = "missing.mcpack"))
        fragment.binding.subButton.performClick()
        chooseFirstFile()
        // Waits for both the error toast and the re-enabled button, since they arrive from the
        // failed download's callback.
        waitFor { ShadowToast.getTextOfLatestToast() != null && fragment.binding.subButton.isEnabled }
        assertEquals(fragment.getString(R.string.loading_error), ShadowToast.getTextOfLatestToast())
    }
}
