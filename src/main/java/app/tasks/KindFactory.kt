/*
 * Bundles several unrelated interface implementations into one class with an integer kind fixed at
 * construction. Only newInstance and zza branch on that kind, and the other methods ignore it. The
 * subtitle methods agree on nine sample MIME types: supportsFormat accepts exactly those, while
 * create and getCueReplacementBehavior map each one to a parser or a behaviour value and throw for
 * anything else. The companion holds preset instances, a lazily built shared instance, a loop that
 * hands tracking URLs to MultiTask, and a helper that builds a ViewModelProvider from an owner's
 * defaults.
 */
package app.tasks

import androidx.annotation.OptIn
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.dvb.DvbParser
import androidx.media3.extractor.text.pgs.PgsParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import androidx.media3.extractor.text.vobsub.VobsubParser
import androidx.media3.extractor.text.ssa.SsaParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.ttml.TtmlParser
import androidx.media3.extractor.text.tx3g.Tx3gParser
import callbacks.CallbackHandler
import com.velvovik.adapters.exchange.rendering.utils.url.a_2
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.internal.measurement.zzpr
import com.google.android.gms.internal.measurement.zzqd
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzqs
import com.google.android.gms.internal.measurement.zzrb
import com.google.android.gms.internal.measurement.zzrq
import com.google.android.gms.stats.zzd
import factories.ObjectFactory
import media.MediaComponent

import java.util.ArrayDeque
import java.util.TreeSet

class KindFactory(@JvmField val kind: Int) : StreamSeeker, zzd, MediaComponent, SubtitleParser.Factory,
    CreationExtras.Key<Any?>, a_2, CallbackHandler, ObjectFactory {

    companion object {
        @JvmField var secondaryInstance: KindFactory? = null
        @JvmField var INSTANCE: KindFactory? = null

        /**
         * Kinds 0 to 10 each take their own branch in zza, while KIND_11 lands in its else branch;
         * all of the presets get an ArrayDeque from newInstance.
         */
        @JvmField val KIND_0 = KindFactory(0)
        @JvmField val KIND_1 = KindFactory(1)
        @JvmField val KIND_2 = KindFactory(2)
        @JvmField val KIND_3 = KindFactory(3)
        @JvmField val KIND_4 = KindFactory(4)
        @JvmField val KIND_5 = KindFactory(5)
        @JvmField val KIND_6 = KindFactory(6)
        @JvmField val KIND_7 = KindFactory(7)
        @JvmField val KIND_8 = KindFactory(8)
        @JvmField val KIND_9 = KindFactory(9)
        @JvmField val KIND_10 = KindFactory(10)
        @JvmField val KIND_11 = KindFactory(11)

        @JvmStatic
        fun getInstance(): KindFactory {
            // Creates the kind-24 instance on the first call and returns the same one afterwards;
            // kind 24 gets an ArrayDeque from newInstance and reaches zzqs.zza() in zza.
            return INSTANCE ?: (KindFactory(24).also { INSTANCE = it })
        }

        @JvmStatic
        fun fireTrackingUrls(trackingUrls: List<String?>?) {
            // A null list is logged and nothing is sent, whereas null or empty entries in a
            // non-null list are skipped one at a time.
            if (trackingUrls == null) {
                com.velvovik.adapters.exchange.e_2.b(
                    2,
                    "",
                    "fireEventTrackingURLs(): Unable to execute event tracking requests. Provided list is null"
                )
                return
            }

            for (url in trackingUrls) {
                if (url.isNullOrEmpty()) continue

                val adsService = com.velvovik.internal.services.l_2.b
                // Each URL gets its own kind-2 MultiTask whose constructor builds and prepares the
                // request, and run() only enqueues it. The catch therefore covers building and
                // enqueueing, for example a malformed URL, and logs the failure without stopping
                // the remaining URLs.
                try {
                    val task = MultiTask(url, null)
                    task.run()
                } catch (e: Throwable) {
                    com.applovin.impl.mediation.ads.e_2.u("Tracking URL failed ", e, adsService, 6)
                }
            }
        }

        /**
         * Owners without a default factory fall back to NewInstanceFactory.instance and
         * CreationExtras.Empty.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: ViewModelProvider.NewInstanceFactory.instance
        ): ViewModelProvider {
            // Extras are looked up separately from the factory argument, so a caller that passes a
            // custom factory still gets the owner's default creation extras.
            val extras: CreationExtras =
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }
    }

    @OptIn(UnstableApi::class)
    @Suppress("DEPRECATION")
    override fun getCueReplacementBehavior(format: Format): Int {
        // Values follow Format's cue replacement constants, 1 for merge and 2 for replace: DVB,
        // PGS, MP4 WebVTT, tx3g and VobSub replace earlier cues, while WebVTT, SSA, SubRip and
        // TTML merge them. A null MIME type also reaches else and throws.
        return when (format.sampleMimeType) {
            "application/dvbsubs",
            "application/pgs",
            "application/x-mp4-vtt" -> 2

            "text/vtt" -> 1

            "application/x-quicktime-tx3g" -> 2

            "text/x-ssa" -> 1

            "application/vobsub" -> 2

            "application/x-subrip",
            "application/ttml+xml" -> 1

            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    @OptIn(UnstableApi::class)
    @Suppress("DEPRECATION")
    override fun create(format: Format): SubtitleParser {
        // The DVB, tx3g, SSA and VobSub parsers receive format.initializationData, and the others
        // are built with no arguments; any other MIME type, null included, throws.
        return when (format.sampleMimeType) {
            "application/dvbsubs" -> DvbParser(format.initializationData)
            "application/pgs" -> PgsParser()
            "application/x-mp4-vtt" -> Mp4WebvttParser()
            "text/vtt" -> WebvttParser()
            "application/x-quicktime-tx3g" -> Tx3gParser(format.initializationData)
            "text/x-ssa" -> SsaParser(format.initializationData)
            "application/vobsub" -> VobsubParser(format.initializationData)
            "application/x-subrip" -> SubripParser()
            "application/ttml+xml" -> TtmlParser()

            else -> throw IllegalArgumentException("Unsupported MIME type: ${format.sampleMimeType}")
        }
    }

    @OptIn(UnstableApi::class)
    @Suppress("DEPRECATION")
    override fun supportsFormat(format: Format): Boolean {
        // True for exactly the nine MIME types handled above, so a true result means neither
        // create nor getCueReplacementBehavior reaches its throwing branch; a null type gives
        // false.
        return (format.sampleMimeType == "text/x-ssa"
                || format.sampleMimeType == "text/vtt"
                || format.sampleMimeType == "application/x-mp4-vtt"
                || format.sampleMimeType == "application/x-subrip"
                || format.sampleMimeType == "application/x-quicktime-tx3g"
                || format.sampleMimeType == "application/pgs"
                || format.sampleMimeType == "application/vobsub"
                || format.sampleMimeType == "application/dvbsubs"
                || format.sampleMimeType == "application/ttml+xml")
    }

    // The stream is reported as unseekable with an unknown duration
    @OptIn(markerClass = [UnstableApi::class])
    override fun createSeekMap(): SeekMap = SeekMap.Unseekable(
        C.TIME_UNSET
    )

    /**
     * Reads nothing from input and returns -1 on every call; startSeek, g and f below are likewise
     * empty.
     */
    @OptIn(markerClass = [UnstableApi::class])
    override fun read(input: ExtractorInput): Long = -1

    @OptIn(markerClass = [UnstableApi::class])
    override fun startSeek(targetGranule: Long) {
    }

    override fun g() {
    }

    override fun f(url: String) {
    }

    /**
     * Only kind 28 gets a TreeSet, whose elements must be mutually comparable; every preset and
     * the kind-24 instance gets an ArrayDeque, which rejects null elements.
     */
    override fun newInstance() = when (kind) {
        28 -> TreeSet<Any>()
        else -> ArrayDeque<Any>()
    }


    /**
     * Kind 9 converts zzan()'s result with toInt(), and every kind outside 0 to 10, including 11
     * and 24, falls through to zzqs.zza().
     */
    override fun zza(): Any = when (kind) {
        0 -> zzrq.zza()
        1 -> zzpr.zzb()
        2 -> zzrb.zzb()
        3 -> zzqp.zzg()
        4 -> zzqp.zzb()
        5 -> zzqp.zzh()
        6 -> zzqp.zzf()
        7 -> zzpl.zza()
        8 -> zzqp.zze()
        9 -> zzpc.zzan().toInt()
        10 -> zzqd.zza()
        else -> zzqs.zza()
    }
}
