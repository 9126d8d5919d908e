/*
 * Runs MultiTask kinds 3, 4 and 5 directly. Kind 3 reports an error to an active overlay and
 * removes it, kind 4 hands an event code to an overlay and may run an extra Runnable, and kind 5
 * passes an Intent through zznt to a service that decides whether to complete it.
 */
package app.tasks

import android.app.Service
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.measurement.internal.zzgu
import com.google.android.gms.measurement.internal.zznp
import com.google.android.gms.measurement.internal.zznt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import overlays.ActiveOverlay
import overlays.ClientBinder
import overlays.OverlayClient

/** The MultiTask kinds other than the HTTP one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiTaskBranchesTest {
    /**
     * Collects error bundles and accepts only event code 1, which lets the tests tell dispatched
     * events from refused ones.
     */
    private class Overlay(val errors: MutableList<Bundle> = mutableListOf()) : ActiveOverlay.Listener {
        override fun onError(args: Bundle) { errors += args }
        override fun onEvent(code: Int) = code == 1
    }

    @Test
    fun overlayErrorRemovesTheOverlayAndReportsIt() {
        val listener = Overlay()
        val client = OverlayClient().apply { activeOverlays["pkg"] = ActiveOverlay(listener) }
        val binder = ClientBinder().apply { this.client = client }
        // Kind 3 takes the client from the binder, removes the overlay for the package, and sends
        // its listener the package, code and message.
        MultiTask(binder, "pkg", 7, "boom", 3).run()
        assertFalse(client.activeOverlays.containsKey("pkg"))
        val args = listener.errors.single()
        assertEquals(listOf<Any?>("pkg", 7, "boom"), listOf(args.getString("targetPackage"), args.getInt("errorCode"), args.getString("errorMessage")))

        // The overlay is already gone, so a repeated error reaches no listener.
        MultiTask(binder, "pkg", 7, "boom", 3).run()
        assertEquals(1, listener.errors.size)
    }

    @Test
    fun overlayEventRunsExtraOnlyWhenDispatched() {
        val client = OverlayClient().apply { activeOverlays["pkg"] = ActiveOverlay(Overlay()) }
        var runs = 0
        // Only this call runs the extra, because the listener accepts code 1. Code 2 is refused
        // and "other" has no overlay, so neither of those runs it, and events never remove the
        // overlay.
        MultiTask(client, "pkg", 1, Runnable { runs++ }, 4).run()
        MultiTask(client, "pkg", 2, Runnable { runs++ }, 4).run()
        MultiTask(client, "other", 1, Runnable { runs++ }, 4).run()
        assertEquals(1, runs)
        assertTrue(client.activeOverlays.containsKey("pkg"))
    }

    class UploadService(private val processed: Boolean) : Service(), zznp {
        val completed = mutableListOf<Intent?>()
        override fun onBind(intent: Intent?) = null
        /**
         * The answer from zza, fixed per instance, decides whether the intent is completed through
         * a.
         */
        override fun zza(startId: Int) = processed
        override fun a(intent: Intent?) { completed += intent }
    }

    @Test
    fun measurementUploadCompletesWakefulIntentOnlyWhenProcessed() {
        val intent = Intent("upload")
        val done = UploadService(true)
        MultiTask(zznt(done), 5, zzgu(), intent).run()
        assertEquals(listOf(intent), done.completed)

        val pending = UploadService(false)
        MultiTask(zznt(pending), 5, zzgu(), intent).run()
        assertTrue(pending.completed.isEmpty())
    }
}
