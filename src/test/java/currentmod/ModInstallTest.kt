/*
 * Tests what happens after a download, starting from a screen whose view model has been given a
 * downloaded file and a DownloadStatus. For INSTALL, the test checks that the file is opened
 * through FileProvider in the game's package, or that a toast and an analytics event appear when
 * no game is installed. For UNPACK, declining shows the ad button, while accepting copies the file
 * into shared storage and then offers install. FakeMediaStore stands in for the media provider,
 * keeping each inserted row's bytes in memory, so the test can check what was written and what a
 * repeated unpack deletes.
 */
package currentmod

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import app.ads.view.AnalyticsLogger
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import currentmod.ui.DownloadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** MediaStore's Files table, kept in temporary files. */
class FakeMediaStore : ContentProvider() {
    /**
     * Keyed by the row URI returned from insert, each entry holds the mime type and the bytes
     * written to that row; the linked map keeps insertion order.
     */
    val rows = linkedMapOf<Uri, Pair<String, ByteArrayOutputStream>>()
    /**
     * Row ids start at 100 and only grow, so each insert gets a new URI.
     */
    private var next = 100

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = Uri.withAppendedPath(uri, "${next++}")
        val bytes = ByteArrayOutputStream()
        rows[row] = values!!.getAsString("mime_type") to bytes
        // Robolectric's resolver otherwise has no stream for the new row, so writes through
        // openOutputStream go into this row's buffer.
        shadowOf(context!!.contentResolver).registerOutputStream(row, bytes)
        return row
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int {
        // A row goes if its URI matches exactly or, when a selection is given, if its mime type
        // equals the first selection argument; the selection text itself is not parsed.
        val gone = rows.keys.filter { it == uri || (selection != null && rows[it]!!.first == args!![0]) }
        gone.forEach { rows.remove(it) }
        return gone.size
    }

    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ModInstallTest {
    @After
    fun tearDown() {
        CurrentModFragment.currentMod = null
        // FileProvider keeps its roots across tests, each of which has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The screen after a download of [name]: the file in the app's storage and [status]'s dialog open. */
    private fun downloaded(status: DownloadStatus, name: String = "night_vision.mcpack"): CurrentModFragment {
        val fragment = start(mod("http://127.0.0.1:1"))
        // The file goes in the app's files/mods folder, which the provider's path "mods" in the
        // expected content URI refers to.
        val file = File(File(fragment.requireContext().filesDir, "mods").apply { mkdirs() }, name)
        file.writeText("pack")
        // Setting the view model's values drives the same observers a real download would trigger.
        fragment.viewModel.downloadedFile.value = file
        fragment.viewModel.statusEvent.value = status
        waitFor { ShadowDialog.getLatestDialog() is MaterialDialog }
        return fragment
    }

    private fun press(button: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(button).performClick()
        waitFor { true }
    }

    @Test
    fun installOpensTheFileInTheGameThroughTheProvider() {
        val fragment = downloaded(DownloadStatus.INSTALL)
        val game = ComponentName("com.mojang.minecraftpe", "Game")
        // Registers a component that accepts ACTION_VIEW for any type, so the package manager
        // finds the game and the screen can build its chooser.
        shadowOf(fragment.requireContext().packageManager).apply {
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("*/*")
            })
        }
        press(WhichButton.POSITIVE)
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The content URI and its target package show that the file is shared through FileProvider
        // and aimed at the game.
        assertEquals("content://com.example.mods.provider/mods/night_vision.mcpack", open.data.toString())
        assertEquals("com.mojang.minecraftpe", open.`package`)
        assertEquals(fragment.getString(R.string.current_mod_play_btn), fragment.binding.subButton.text.toString())
    }

    @Test
    fun installWithoutTheGameToastsLogsAndDoesNotOfferPlay() {
        val fragment = downloaded(DownloadStatus.INSTALL)
        press(WhichButton.POSITIVE)
        assertEquals(fragment.getString(R.string.not_installed), ShadowToast.getTextOfLatestToast())
        // The last analytics event records the failure to open the game.
        assertEquals("open_minecraft_error", AnalyticsLogger.getAnalytics().events.last().first)
        assertNotEquals(fragment.getString(R.string.current_mod_play_btn), fragment.binding.subButton.text.toString())
    }

    @Test
    fun declineShowsTheAdButton() {
        val fragment = downloaded(DownloadStatus.UNPACK)
        press(WhichButton.NEGATIVE)
        assertEquals(View.VISIBLE, fragment.binding.adBtn.visibility)
    }

    @Test
    fun unpackSavesToSharedStorageReplacingTheLastOneThenOffersInstall() {
        // Registered under the "media" authority, so the app's MediaStore calls reach this fake.
        val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val fragment = downloaded(DownloadStatus.UNPACK)
        press(WhichButton.POSITIVE)
        // Accepting the unpack dialog inserts exactly one row that holds the file's contents.
        val first = store.rows.keys.single()
        assertEquals("pack", store.rows[first]!!.second.toString())
        val title = (ShadowDialog.getLatestDialog() as MaterialDialog).view.titleLayout
            .requireViewById<android.widget.TextView>(com.afollestad.materialdialogs.R.id.md_text_title)
        assertEquals(fragment.getString(R.string.current_mod_install_title), title.text.toString())
        // Unpacking again first deletes the earlier copy, so only the new row is left.
        fragment.unpack(fragment.viewModel.downloadedFile.value)
        assertTrue(first !in store.rows)
        assertEquals(1, store.rows.size)
    }
}
