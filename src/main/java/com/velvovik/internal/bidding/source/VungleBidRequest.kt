/*
 * Builds bid requests for one ad source whose endpoint, app id and account id come from
 * AdSourceSettings at construction. The write overrides append fields after the base class output.
 * Impressions carry the bid token and the adapter version, and the user section carries consent in
 * two places. The app section carries the id and an optional publisher, and native impressions
 * send a fixed request string. The constructor also stores a mediation version string on the ad
 * unit, before any write method can run.
 */
package com.velvovik.internal.bidding.source

import com.applovin.impl.mediation.ads.e_2
import com.velvovik.internal.JsonBuilder
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.content.AdSourceSettings
import com.velvovik.internal.content.nativead.AdUnit
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.core.NativeAdRequest
import networks.NetworkRegistry

/**
 * An "endpoint" setting is used as it is. Otherwise a built-in URL is suffixed with the EndPointID
 * setting or, when that is absent, a built-in id. The value 5 is passed as the base class's fourth
 * argument.
 */
class VungleBidRequest(
    mediation: MediationManager,
    nativeContent: AdUnit,
    settings: AdSourceSettings,
) : BidRequest(
    mediation,
    nativeContent,
    settings.findValue("endpoint")?.toString()
        ?: ("https://rtb.ads.vungle.com/bid/t/" + (settings.findValue("EndPointID")?.toString()
            ?: "e4ac799")),
    5
) {
    @JvmField
    val appId: String? = settings.id

    /**
     * Defaults to an empty string, which makes writeApp skip the publisher object.
     */
    @JvmField
    val accountId: String = settings.findValue("AccountID")?.toString() ?: ""

    init {
        nativeContent.putString("16.0.0", "cas_mediation_ver")
    }

    /**
     * displaymanagerver is written on every call, taken from the registry adapter found with 1.
     * The token is written inside the ext object.
     */
    override fun writeImp(json: JsonBuilder) {
        super.writeImp(json)
        with(json) {
            name("displaymanager")
            stringValue("Vungle")
            name("displaymanagerver")
            val managerVersion = NetworkRegistry.find(1).getAdapter(true).getSDKVersion()
            stringValue(managerVersion)
            name("ext")
            beginScope(3, "{")
            e_2.q(json, "vungle", 3, "{", "bid_token")
            stringValue(token)
            endScope(3, 5, "}")
            endScope(3, 5, "}")
            // Banner formats also get an empty video object.
            if (adUnit.format.isBannerFormat()) {
                name("video")
                beginScope(3, "{")
                endScope(3, 5, "}")
            }
        }
    }

    /**
     * isGdprApplied is read once so that both blocks see the same answer. Under GDPR, the TCF
     * string goes into user consent, and the resolved flag goes as "1" or "0" into the ext object.
     */
    override fun writeUser(json: JsonBuilder) {
        super.writeUser(json)
        val policy = ServiceLocator.privacy
        val isGdprApplied = policy.isGdprApplied()
        if (isGdprApplied) {
            ServiceLocator.consentData.tcfString?.let { tcf ->
                with(json) {
                    name("consent")
                    stringValue(tcf)
                }
            }
        }
        // The ext object is written even when it is empty, which happens outside GDPR or when
        // resolveConsent() returns null.
        with(json) {
            name("ext")
            beginScope(3, "{")
            if (isGdprApplied) {
                policy.resolveConsent()?.let { consent ->
                    name("consent")
                    stringValue(if (consent) "1" else "0")
                }
            }
            endScope(3, 5, "}")
        }
    }

    override fun writeApp(json: JsonBuilder) {
        super.writeApp(json)
        with(json) {
            appId?.let { id ->
                name("id")
                stringValue(id)
            }
            // An empty AccountID drops the whole publisher object, including the publisher name.
            if (accountId.isNotEmpty()) {
                e_2.q(json, "publisher", 3, "{", "id")
                stringValue(accountId)
                ServiceLocator.publisherInfo.name?.let { publisherName ->
                    name("name")
                    stringValue(publisherName)
                }
                endScope(3, 5, "}")
            }
        }
    }

    /**
     * The request value is fixed JSON text, so its assets never vary with the NativeAdRequest. api
     * and battr each hold the single value 5.
     */
    override fun writeNative(request: NativeAdRequest, imp: JsonBuilder) {
        with(imp) {
            name("native")
            beginScope(3, "{")
            name("request")
            stringValue(
                "{\"native\":{\"ver\":\"1.2\",\"context\":1,\"privacy\":1,\"eventtrackers\":[{\"event\":1,\"methods\":[1,2]}],\"assets\":[{\"id\":1,\"title\":{\"len\":140}},{\"id\":2,\"img\":{\"type\":1,\"hmin\":50,\"wmin\":50}},{\"id\":3,\"img\":{\"type\":3,\"hmin\":200,\"wmin\":200}},{\"id\":4,\"data\":{\"type\":1,\"len\":25}},{\"id\":5,\"data\":{\"type\":2,\"len\":140}},{\"id\":6,\"data\":{\"type\":3}},{\"id\":7,\"data\":{\"type\":4}},{\"id\":8,\"data\":{\"type\":6}},{\"id\":9,\"data\":{\"type\":11,\"len\":25}},{\"id\":10,\"data\":{\"type\":12,\"len\":25}},{\"id\":11,\"video\":{\"mimes\":[\"video\\/mp4\"],\"minduration\":0,\"maxduration\":60,\"protocols\":[2,3]}}]}}"
            )
            name("ver")
            stringValue("1.2")
            name("api")
            beginScope(1, "[")
            for (api in intArrayOf(5))
                intValue(api)
            endScope(1, 2, "]")
            name("battr")
            beginScope(1, "[")
            for (attr in intArrayOf(5))
                intValue(attr)
            endScope(1, 2, "]")
            endScope(3, 5, "}")
        }
    }
}
