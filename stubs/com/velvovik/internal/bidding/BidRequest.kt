// Stand-in for the mediation SDK's OpenRTB bid request engine com.velvovik.internal.bidding.BidRequest (not available here).
package com.velvovik.internal.bidding

import android.content.res.Resources
import com.velvovik.internal.JsonBuilder
import com.velvovik.internal.content.nativead.AdUnit
import com.velvovik.internal.content.nativead.MediationRequestImpl
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.mediation.bidding.BiddingUnit
import com.velvovik.mediation.core.BannerAdRequest
import com.velvovik.mediation.core.NativeAdRequest
import com.velvovik.sdk.AdFormat

abstract class BidRequest(
    @JvmField val mediation: MediationManager,
    @JvmField val adUnit: AdUnit,
    @JvmField val endpoint: String,
    @JvmField val timeout: Int,
) {
    @JvmField
    var token: String? = null

    open fun processAdMarkup(request: BiddingUnit, s: String): String = s
    open fun applySignal(signalData: String) {
        token = signalData
    }
    open fun isEnabled(): Boolean = true

    open fun writeImp(json: JsonBuilder) {
        json.name("id").stringValue("1")
    }
    open fun writeInterstitial(imp: JsonBuilder) {
        imp.name("instl").intValue(1)
    }
    open fun writeBanner(request: BannerAdRequest, banner: JsonBuilder) {
        if (adUnit.format == AdFormat.MEDIUM_RECTANGLE) buildApiFormat(intArrayOf(300, 250), banner)
        else buildApiFormat(intArrayOf(320, 50), banner)
    }
    open fun writeNative(request: NativeAdRequest, imp: JsonBuilder) {}
    open fun writeRequest(json: JsonBuilder) {}
    open fun writeUser(json: JsonBuilder) {}
    open fun writeApp(json: JsonBuilder) {}
    open fun writeConsent(json: JsonBuilder) {}

    /** The OpenRTB body: the write hooks fill imp, app, user, regs.ext and the request root. */
    fun buildBody(): String {
        val json = JsonBuilder()
        json.beginScope(3, "{")
        json.name("imp").beginScope(1, "[").beginScope(3, "{")
        writeImp(json)
        when {
            adUnit.format.isBannerFormat() -> {
                json.name("banner").beginScope(3, "{")
                writeBanner(MediationRequestImpl(adUnit.format, ""), json)
                json.endScope(3, 5, "}")
            }
            adUnit.format == AdFormat.NATIVE -> writeNative(MediationRequestImpl(adUnit.format, ""), json)
            else -> writeInterstitial(json)
        }
        json.endScope(3, 5, "}").endScope(1, 2, "]")
        json.name("app").beginScope(3, "{")
        writeApp(json)
        json.endScope(3, 5, "}")
        json.name("user").beginScope(3, "{")
        writeUser(json)
        json.endScope(3, 5, "}")
        json.name("regs").beginScope(3, "{").name("ext").beginScope(3, "{")
        writeConsent(json)
        json.endScope(3, 5, "}").endScope(3, 5, "}")
        json.name("tmax").intValue(timeout * 1000)
        writeRequest(json)
        json.endScope(3, 5, "}")
        return json.buffer.toString()
    }

    companion object {
        /** The screen size in dp. */
        @JvmStatic
        fun buildFormatSize(): IntArray {
            val metrics = Resources.getSystem().displayMetrics
            return intArrayOf(
                (metrics.widthPixels / metrics.density).toInt(),
                (metrics.heightPixels / metrics.density).toInt()
            )
        }

        @JvmStatic
        fun buildApiFormat(size: IntArray, json: JsonBuilder) {
            json.name("w").intValue(size[0])
            json.name("h").intValue(size[1])
        }
    }
}
