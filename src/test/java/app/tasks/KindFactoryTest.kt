/*
 * Tests the KindFactory singleton in two roles. As a subtitle parser factory, it maps each sample
 * MIME type to a media3 parser with the matching cue replacement behavior and rejects unknown
 * types. As a helper, it builds a ViewModelProvider from a store owner, using the owner's default
 * factory when it has one.
 */
package app.tasks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.common.Format
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.extractor.text.ssa.SsaParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.tx3g.Tx3gParser
import androidx.media3.extractor.text.vobsub.VobsubParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The subtitle parser factory and the ViewModelProvider helper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KindFactoryTest {
    class Model : ViewModel()

    /**
     * Initialization data is passed as varargs and stored on the format in the order given.
     */
    private fun format(mime: String, vararg init: ByteArray) =
        Format.Builder().setSampleMimeType(mime).setInitializationData(init.toList()).build()

    @Test
    fun createsParserWithMatchingCueBehaviourForEachMimeType() {
        val factory = KindFactory.getInstance()
        /**
         * The DVB and VobSub formats carry initialization data because those parsers read it when
         * they are built; the other formats need none.
         */
        val cases = listOf(
            format("application/dvbsubs", byteArrayOf(0, 1, 0, 2)) to DvbParser::class,
            format("application/pgs") to PgsParser::class,
            format("application/x-mp4-vtt") to Mp4WebvttParser::class,
            format("text/vtt") to WebvttParser::class,
            format("application/x-quicktime-tx3g") to Tx3gParser::class,
            format("text/x-ssa") to SsaParser::class,
            format("application/vobsub", "size: 720x480\n".toByteArray()) to VobsubParser::class,
            format("application/x-subrip") to SubripParser::class,
            format("application/ttml+xml") to TtmlParser::class,
        )
        for ((format, type) in cases) {
            assertTrue(factory.supportsFormat(format))
            val parser = factory.create(format)
            assertEquals(type, parser::class)
            // The MIME type is the failure message, naming the failing case, and the parser's own
            // behavior must equal what the factory reports for the format.
            assertEquals(format.sampleMimeType, parser.cueReplacementBehavior, factory.getCueReplacementBehavior(format))
        }
        val unknown = format("text/unknown")
        assertFalse(factory.supportsFormat(unknown))
        /**
         * An unsupported type makes both create and getCueReplacementBehavior throw
         * IllegalArgumentException instead of returning a default.
         */
        assertThrows(IllegalArgumentException::class.java) { factory.create(unknown) }
        assertThrows(IllegalArgumentException::class.java) { factory.getCueReplacementBehavior(unknown) }
    }

    @Test
    fun viewModelProviderUsesOwnersDefaultFactoryOrFallback() {
        val plain = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // This owner has no default factory, so a fallback builds Model. The second call returns
        // the same instance because it is kept in the owner's store.
        val model = KindFactory.createViewModelProvider(plain)[Model::class.java]
        assertSame(model, KindFactory.createViewModelProvider(plain)[Model::class.java])

        val made = Model()
        val withDefault = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = made as T
            }
        }
        // An owner that supplies a default factory gets that factory's instance, so the default
        // factory is preferred over the fallback.
        assertSame(made, KindFactory.createViewModelProvider(withDefault)[Model::class.java])
    }
}
