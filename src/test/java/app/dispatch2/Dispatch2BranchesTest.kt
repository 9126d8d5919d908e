/*
 * Calls each dispatch2 listener with a kind number and a target, as its caller would, and checks
 * the effect on that target. The targets are an AnimatedView's progress, a FadingOverlay's content
 * alpha, a FrameReleaseCallback's rendered times, a MediaSourceEventListener's load error and a
 * KeyMatcher's comparison. Robolectric supplies the animator, the codec and the looper.
 */
package app.dispatch2

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.test.core.app.ApplicationProvider
import app.codec.CodecWrapper
import app.mediacodec.CodecHost
import app.overlay.FadingOverlay
import app.video.FrameReleaseCallback
import app.widget.AnimatedView
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-side branches of the dispatch2 listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Dispatch2BranchesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun animationDrivesViewProgressOrOverlayAlpha() {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { setCurrentFraction(0.5f) }
        // The expected value is read from the animator rather than assumed, so the check does not
        // depend on the interpolator.
        val value = animator.animatedValue as Float
        val view = AnimatedView(context)
        // Kind 6 copies the animated value into the view's progress.
        AnimationUpdateListener(view, 6).onAnimationUpdate(animator)
        assertEquals(value, view.progress, 0f)

        val overlay = FadingOverlay(View(context))
        // Kind 9 applies the same value as the alpha of the overlay's content view.
        AnimationUpdateListener(overlay, 9).onAnimationUpdate(animator)
        assertEquals(value, overlay.contentView.alpha, 0f)
    }

    @Test
    fun renderedFramesReachTheReleaseCallback() {
        val seen = mutableListOf<Long>()
        val callback = object : FrameReleaseCallback(Looper.getMainLooper()) {
            override fun handleFrameRendered(presentationTimeUs: Long) { seen += presentationTimeUs }
        }
        val codec = MediaCodec.createByCodecName("test.decoder")
        // 0x1_8000_0000 is 6442450944, beyond Int range, so this also proves the full 64-bit time
        // reaches the callback.
        FrameRenderedListener(CodecWrapper(), callback, 2).onFrameRendered(codec, 0x1_8000_0000L, 0)
        // Kind 5 with a CodecHost forwards the time the same way, and both calls reach
        // handleFrameRendered in order without any looper idling.
        FrameRenderedListener(CodecHost(), callback, 5).onFrameRendered(codec, 7L, 0)
        codec.release()
        assertEquals(listOf(0x1_8000_0000L, 7L), seen)
    }

    @Test
    fun loadErrorReachesTheMediaSourceListener() {
        val period = MediaSource.MediaPeriodId(Any())
        // withParameters fixes window index 3 and this period id, which must reach the listener
        // alongside the event data.
        val dispatcher = MediaSourceEventListener.EventDispatcher().withParameters(3, period)
        val info = LoadEventInfo(1, DataSpec(Uri.parse("http://127.0.0.1/a")), 0)
        val data = MediaLoadData(C.DATA_TYPE_MEDIA)
        val error = IOException("lost")
        var got: List<Any?>? = null
        val listener = object : MediaSourceEventListener {
            override fun onLoadError(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo,
                                     mediaLoadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
                got = listOf(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled)
            }
        }
        // accept passes all six values, wasCanceled included, to onLoadError.
        MediaEventForwarder(dispatcher, info, data, error, true).accept(listener)
        assertEquals(listOf(3, period, info, data, error, true), got)
    }

    @Test
    fun keyMatcherComparesThePairKey() {
        val pair = x9.k_2().apply { b = "id" }
        // The result is true when the pair's b field equals the matcher's key and false for a
        // different key.
        assertEquals(true, KeyMatcher("id", 1).invoke(pair))
        assertEquals(false, KeyMatcher("other", 1).invoke(pair))
    }
}
