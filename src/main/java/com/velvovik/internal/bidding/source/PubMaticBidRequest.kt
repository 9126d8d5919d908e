/*
 * Builds OpenRTB-style bid requests for one ad source by extending BidRequest and overriding its
 * section writers, each of which appends fields to the shared JsonBuilder after, or around, the
 * base class output. The endpoint and profileId are fixed at construction, and the write methods
 * read them later. Which impression fields are added depends on the ad unit's format. Consent,
 * session and publisher data are read from ServiceLocator each time a section is written. Native
 * impressions embed a second JSON document as a string rather than as a nested object.
 */
package com.velvovik.internal.bidding.source

import android.os.SystemClock
import com.applovin.impl.mediation.ads.e_2
import com.velvovik.internal.JsonBuilder
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.content.AdSourceSettings
import com.velvovik.internal.content.nativead.AdUnit
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.NativeAdRequest
import com.velvovik.sdk.AdFormat
import networks.NetworkRegistry

/**
 * When the settings have no "endpoint" value, a built-in default is used. The value 5 is passed as
 * the base class's fourth argument, which SignalBidRequest names timeout.
 */
class PubMaticBidRequest(
    mediation: MediationManager,
    nativeContent: AdUnit,
    settings: AdSourceSettings,
) : BidRequest(
    mediation,
    nativeContent,
    settings.findValue("endpoint")?.toString() ?: "https://ow.pubmatic.com/openrtb/2.5",
    5
) {
    /**
     * Lookups run in order: the format-prefixed key on the ad unit (keyPrefix() plus
     * "_profileid"), then plain "profileid" on the ad unit, then "profileid" in the settings. A
     * zero from either ad unit lookup counts as unset and moves on, but the settings value is
     * taken as it is, so the result can still be zero. Example: if the prefixed lookup gives 0 and
     * the plain one gives 1234, profileId is 1234.
     */
    @JvmField
    val profileId = nativeContent.getInt(
        0,
        nativeContent.format.keyPrefix() + "_profileid"
    ).takeIf { it != 0 } ?: nativeContent.getInt(0, "profileid").takeIf { it != 0 }
    ?: settings.getInt(0, "profileid")

    /**
     * Taken from the settings id; when it is null, writeApp writes an empty publisher object.
     */
    @JvmField
    val publisherId: String? = settings.id

    /**
     * Markup is returned unchanged.
     */
    override fun processAdMarkup(
        request: BiddingUnit,
        s: String
    ): String {
        return s
    }

    /**
     * Fields are appended after the base impression fields, so they follow whatever super.writeImp
     * wrote.
     */
    override fun writeImp(json: JsonBuilder) {
        super.writeImp(json)
        with(json) {
            name("clickbrowser")
            intValue(1)
            name("displaymanager")
            stringValue("PubMatic_OpenWrap_SDK")
            // The adapter version is looked up on every call; a null version drops
            // displaymanagerver instead of writing null.
            val managerVersion = NetworkRegistry.find(28).getAdapter(true).getSDKVersion()
            if (managerVersion != null) {
                name("displaymanagerver")
                stringValue(managerVersion)
            }
            name("ext")
            beginScope(3, "{")
            // gpid is written only when the ad unit has one.
            adUnit.gpid?.let {
                name("gpid")
                stringValue(it)
            }
            // Only formats that are neither banner formats nor NATIVE get the ctaoverlay flag.
            // Among those, only REWARDED also gets reward 1.
            if (!adUnit.format.isBannerFormat() && adUnit.format != AdFormat.NATIVE) {
                e_2.q(json, "owsdk", 3, "{", "ctaoverlay")
                intValue(1)
                endScope(3, 5, "}")
                if (adUnit.format == AdFormat.REWARDED) {
                    name("reward")
                    intValue(1)
                }
            }
            endScope(3, 5, "}")
            // The medium rectangle video object is written after the ext object is closed, so it
            // sits beside ext in the impression rather than inside it. Its width and height are
            // fixed at 300 and 250.
            if (adUnit.format == AdFormat.MEDIUM_RECTANGLE) {
                e_2.q(json, "video", 3, "{", "w")
                intValue(300)
                name("h")
                intValue(250)
                name("protocols")
                beginScope(1, "[")
                intValue(2); intValue(3); intValue(5)
                intValue(6); intValue(7); intValue(8)
                intValue(11); intValue(12); intValue(13)
                intValue(14)
                endScope(1, 2, "]")
                name("mimes")
                beginScope(1, "[")
                stringValue("video/3gpp")
                stringValue("video/mp4")
                stringValue("video/webm")
                endScope(1, 2, "]")
                e_2.p(json, "linearity", 1, "boxingallowed", 1)
                name("delivery")
                beginScope(1, "[")
                intValue(2)
                endScope(1, 2, "]")
                name("companiontype")
                beginScope(1, "[")
                intValue(1); intValue(2); intValue(3)
                endScope(1, 2, "]")
                // These values differ from the ones writeInterstitial sends.
                e_2.p(json, "placement", 2, "plcmt", 4)
                e_2.p(json, "minbitrate", 250, "maxbitrate", 5000)
                e_2.p(json, "playbackend", 1, "startdelay", 0)
                name("api")
                beginScope(1, "[")
                intValue(7)
                endScope(1, 2, "]")
                name("companionad")
                beginScope(1, "[")
                beginScope(3, "{")
                name("format")
                beginScope(1, "[")
                e_2.o(json, 3, "{", "w", 300)
                name("h")
                intValue(250)
                endScope(3, 5, "}")
                endScope(1, 2, "]")
                name("vcm")
                intValue(1)
                endScope(3, 5, "}")
                endScope(1, 2, "]")
                endScope(3, 5, "}")
            }
        }
    }

    /**
     * Every call writes instl 1 and a video object. Only the INTERSTITIAL format also gets a
     * banner object ahead of the video; any other format reaching this method writes the video
     * alone.
     */
    override fun writeInterstitial(imp: JsonBuilder) {
        with(imp) {
            name("instl")
            intValue(1)
            // The size is computed once and reused by all three buildApiFormat calls, so the
            // banner format, the video and the companion format carry the same size.
            val size = BidRequest.buildFormatSize()
            if (adUnit.format == AdFormat.INTERSTITIAL) {
                e_2.q(imp, "banner", 3, "{", "pos")
                intValue(7)
                name("format")
                beginScope(1, "[")
                beginScope(3, "{")
                BidRequest.buildApiFormat(size, imp)
                endScope(3, 5, "}")
                endScope(1, 2, "]")
                // This api list 5, 6, 7 is the same one writeBanner sends.
                name("api")
                beginScope(1, "[")
                intValue(5); intValue(6); intValue(7)
                endScope(1, 2, "]")
                endScope(3, 5, "}")
            }
            name("video")
            beginScope(3, "{")
            BidRequest.buildApiFormat(size, imp)
            name("pos")
            intValue(7)
            name("protocols")
            beginScope(1, "[")
            intValue(2); intValue(3); intValue(5)
            intValue(6); intValue(7); intValue(8)
            intValue(11); intValue(12); intValue(13)
            intValue(14)
            endScope(1, 2, "]")
            name("mimes")
            beginScope(1, "[")
            stringValue("video/3gpp")
            stringValue("video/mp4")
            stringValue("video/webm")
            endScope(1, 2, "]")
            e_2.p(imp, "linearity", 1, "boxingallowed", 1)
            name("delivery")
            beginScope(1, "[")
            intValue(2)
            endScope(1, 2, "]")
            name("companiontype")
            beginScope(1, "[")
            intValue(1); intValue(2); intValue(3)
            endScope(1, 2, "]")
            e_2.p(imp, "placement", 5, "plcmt", 3)
            e_2.p(imp, "minbitrate", 250, "maxbitrate", 5000)
            e_2.p(imp, "playbackend", 1, "startdelay", 0)
            name("api")
            beginScope(1, "[")
            intValue(7)
            endScope(1, 2, "]")
            name("companionad")
            beginScope(1, "[")
            e_2.o(imp, 3, "{", "pos", 7)
            name("format")
            beginScope(1, "[")
            beginScope(3, "{")
            BidRequest.buildApiFormat(size, imp)
            endScope(3, 5, "}")
            endScope(1, 2, "]")
            name("vcm")
            intValue(1)
            name("api")
            beginScope(1, "[")
            intValue(5); intValue(6)
            endScope(1, 2, "]")
            endScope(3, 5, "}")
            endScope(1, 2, "]")
            endScope(3, 5, "}")
        }
    }

    /**
     * The fields are added after the base request fields: a source object with omidpn and, when
     * available, omidpv, then an ext object holding the wrapper settings.
     */
    override fun writeRequest(json: JsonBuilder) {
        super.writeRequest(json)
        with(json) {
            e_2.q(json, "source", 3, "{", "ext")
            beginScope(3, "{")
            name("omidpn")
            stringValue("Pubmatic")
            // This uses the same adapter lookup as writeImp; a null version omits omidpv.
            val managerVersion = NetworkRegistry.find(28).getAdapter(true).getSDKVersion()
            if (managerVersion != null) {
                name("omidpv")
                stringValue(managerVersion)
            }
            endScope(3, 5, "}")
            endScope(3, 5, "}")
            e_2.q(json, "ext", 3, "{", "wrapper")
            beginScope(3, "{")
            name("profileid")
            // profileId is written even when it is zero.
            intValue(profileId)
            name("clientconfig")
            intValue(1)
            endScope(3, 5, "}")
            endScope(3, 5, "}")
        }
    }

    /**
     * A user ext object is added, holding the impression depth, the session length in seconds and,
     * while GDPR applies, a consent string.
     */
    override fun writeUser(json: JsonBuilder) {
        super.writeUser(json)
        with(json) {
            name("ext")
            beginScope(3, "{")
            name("impdepth")
            intValue(ServiceLocator.impressionDepth)
            // Session length is the stored duration plus, when startTime is non-zero, the time
            // since startTime on SystemClock.elapsedRealtime(), divided by 1000 with truncation.
            // Example: a duration of 30000 and a start 12500 ms ago gives 42500, which is written
            // as 42. A null timer writes 0.
            val timer = ServiceLocator.sessionTimer
            var sessionDuration = 0L
            if (timer != null) {
                sessionDuration = timer.duration
                if (timer.startTime != 0L) {
                    sessionDuration +=
                        SystemClock.elapsedRealtime() - timer.startTime
                }
                sessionDuration /= 1000L
            }
            name("sessionduration")
            longValue(sessionDuration)
            val policy = ServiceLocator.privacy
            if (policy.isGdprApplied()) {
                // The TCF string wins when present. Otherwise resolveConsent() true gives "1", and
                // both false and null give "0", so a consent field is always written while GDPR
                // applies.
                val consent = ServiceLocator.consentData.tcfString ?: policy.resolveConsent().let {
                    when (it) {
                        true -> "1"
                        else -> "0"
                    }
                }
                name("consent")
                stringValue(consent)
            }
            endScope(3, 5, "}")
        }
    }

    /**
     * The publisher object is always written; with a null publisherId it stays empty.
     */
    override fun writeApp(json: JsonBuilder) {
        super.writeApp(json)
        with(json) {
            name("publisher")
            beginScope(3, "{")
            publisherId?.let { id ->
                name("id")
                stringValue(id)
            }
            endScope(3, 5, "}")
        }
    }

    /**
     * The base banner fields are wrapped inside a one-entry format list by calling super while
     * that entry's object is open; api 5, 6, 7 is then appended. Moving the super call outside the
     * scopes would put the base fields directly on the banner object.
     */
    override fun writeBanner(
        request: BannerAdRequest,
        banner: JsonBuilder
    ) {
        with(banner) {
            name("format")
            beginScope(1, "[")
            beginScope(3, "{")
            super.writeBanner(request, banner)
            endScope(3, 5, "}")
            endScope(1, 2, "]")
            name("api")
            beginScope(1, "[")
            intValue(5); intValue(6); intValue(7)
            endScope(1, 2, "]")
        }
    }

    /**
     * The native object carries ver 1.2, api 7 and a request field whose value is a second JSON
     * document turned into a string.
     */
    override fun writeNative(request: NativeAdRequest, imp: JsonBuilder) {
        with(imp) {
            name("native")
            beginScope(3, "{")
            name("ver")
            stringValue("1.2")
            name("api")
            beginScope(1, "[")
            intValue(7)
            endScope(1, 2, "]")
            // The native request is built on its own JsonBuilder so that its buffer holds only
            // that document. The buffer text is then written as the string value of request.
            val nativeRequest = JsonBuilder().apply {
                beginScope(3, "{")
                name("ver")
                stringValue("1.2")
                // Eight asset entries follow, each with required 0. The last two are images that
                // accept jpg, jpeg and png.
                name("assets")
                beginScope(1, "[")
                e_2.o(this, 3, "{", "id", 0)
                name("required")
                intValue(0)
                name("data")
                e_2.o(this, 3, "{", "type", 12)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 1)
                name("required")
                intValue(0)
                name("data")
                e_2.o(this, 3, "{", "type", 1)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 2)
                name("required")
                intValue(0)
                name("data")
                e_2.o(this, 3, "{", "type", 2)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 3)
                name("required")
                intValue(0)
                name("data")
                e_2.o(this, 3, "{", "type", 3)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 4)
                name("required")
                intValue(0)
                name("data")
                e_2.o(this, 3, "{", "type", 6)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 5)
                name("required")
                intValue(0)
                name("title")
                e_2.o(this, 3, "{", "len", 25)
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 6)
                name("required")
                intValue(0)
                name("img")
                e_2.o(this, 3, "{", "type", 1)
                e_2.p(this, "wmin", 50, "hmin", 50)
                name("mimes")
                beginScope(1, "[")
                stringValue("image/jpg")
                stringValue("image/jpeg")
                stringValue("image/png")
                endScope(1, 2, "]")
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                e_2.o(this, 3, "{", "id", 7)
                name("required")
                intValue(0)
                name("img")
                e_2.o(this, 3, "{", "type", 3)
                e_2.p(this, "wmin", 284, "hmin", 144)
                name("mimes")
                beginScope(1, "[")
                stringValue("image/jpg")
                stringValue("image/jpeg")
                stringValue("image/png")
                endScope(1, 2, "]")
                endScope(3, 5, "}")
                endScope(3, 5, "}")
                endScope(1, 2, "]")
                // A single event tracker entry lists methods 1 and 2, and privacy 1 is the last
                // field before the request object closes.
                name("eventtrackers")
                beginScope(1, "[")
                e_2.o(this, 3, "{", "event", 1)
                name("methods")
                beginScope(1, "[")
                intValue(1); intValue(2)
                endScope(1, 2, "]")
                endScope(3, 5, "}")
                endScope(1, 2, "]")
                name("privacy")
                intValue(1)
                endScope(3, 5, "}")
            }.buffer.toString()
            name("request")
            stringValue(nativeRequest)
            endScope(3, 5, "}")
        }
    }
}
