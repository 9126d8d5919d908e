/*
 * Builds a bid request that carries a collected signal token in the user data, together with how
 * far the ad unit had run when that signal was applied. applySignal has to run before writeUser
 * for the collection time to be non-zero, since writeUser only reads the stored field.
 * writeVersion splits the registry adapter's versions into numeric parts while the app section is
 * written. Consent comes from the shared privacy policy and consent data. isEnabled returns false
 * for every instance.
 */
package com.velvovik.internal.bidding.source

import com.applovin.impl.mediation.ads.e_2
import com.velvovik.internal.JsonBuilder
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.internal.content.nativead.AdUnit
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import networks.NetworkRegistry

class SignalBidRequest(
    mediation: MediationManager,
    nativeContent: AdUnit,
    endpoint: String,
    timeout: Int
) : BidRequest(mediation, nativeContent, endpoint, timeout) {
    /**
     * Holds adUnit.elapsedTime() truncated to Int as of the last applySignal call; it stays zero
     * until then.
     */
    @JvmField
    var signalCollectionTime: Int = 0

    /**
     * The time is captured first so it reflects the moment the signal is applied; the data is then
     * handed to the base class.
     */
    override fun applySignal(signalData: String) {
        signalCollectionTime = adUnit.elapsedTime().toInt()
        super.applySignal(signalData)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    companion object {
        /** Writes a dotted version as an object of major, minor and micro numbers. */
        @JvmStatic
        fun JsonBuilder.writeVersion(version: String) {
            beginScope(3, "{")
            // Missing and non-numeric parts both become 0, because next() on an exhausted iterator
            // and parseInt both throw inside the try. Parts after the third are ignored. Example:
            // "7.2" gives 7, 2, 0, and "7.x.3.9" gives 7, 0, 3.
            val numbers = version.split('.').iterator()
            for (key in arrayOf("major", "minor", "micro")) {
                name(key)
                val number = try {
                    Integer.parseInt(numbers.next())
                } catch (e: Throwable) {
                    0
                }
                intValue(number)
            }
            endScope(3, 5, "}")
        }
    }

    override fun writeImp(json: JsonBuilder) {
        super.writeImp(json)
        with(json) {
            // These fixed strings replace any adapter lookup for this request type.
            name("displaymanager")
            stringValue("cas_ai_mediation")
            name("displaymanagerver")
            stringValue("4.8.0")
        }
    }

    /**
     * A numeric consent of 1 or 0 is written only when GDPR applies and resolveConsent() is
     * non-null. The TCF string is written whenever one exists, whether or not GDPR applies.
     */
    override fun writeConsent(json: JsonBuilder) {
        val policy = ServiceLocator.privacy
        if (policy.isGdprApplied()) {
            policy.resolveConsent()?.let {
                with(json) {
                    name("consent")
                    intValue(if (it) 1 else 0)
                }
            }
        }
        ServiceLocator.consentData.tcfString?.let {
            with(json) {
                name("tcf_consent_string")
                stringValue(it)
            }
        }
    }

    /**
     * A one-entry data list is appended whose single segment carries the token and the collection
     * time. is_cached and the time are both sent as strings rather than as a boolean or a number.
     */
    override fun writeUser(json: JsonBuilder) {
        super.writeUser(json)
        with(json) {
            name("data")
            beginScope(1, "[")
            beginScope(3, "{")
            name("id")
            stringValue("1")
            name("name")
            stringValue("Publisher Passed")
            name("segment")
            beginScope(1, "[")
            beginScope(3, "{")
            name("is_cached")
            stringValue("false")
            name("signal")
            stringValue(token)
            name("signal_collection_time_ms")
            stringValue(signalCollectionTime.toString())
            endScope(3, 5, "}")
            endScope(1, 2, "]")
            endScope(3, 5, "}")
            endScope(1, 2, "]")
        }
    }

    /**
     * The publisher object is always opened; id and name are added only when they are non-null. An
     * installed_sdk entry then lists the SDK and adapter versions of the registry adapter found
     * with 25, each split by writeVersion.
     */
    override fun writeApp(json: JsonBuilder) {
        super.writeApp(json)
        with(json) {
            name("publisher")
            beginScope(3, "{")
            val publisher = ServiceLocator.publisherInfo
            publisher.id?.let { id ->
                name("id")
                stringValue(id)
            }
            publisher.name?.let { publisherName ->
                name("name")
                stringValue(publisherName)
            }
            e_2.q(json, "ext", 3, "{", "installed_sdk")
            beginScope(3, "{")
            name("id")
            stringValue("YSO_BIDDING")
            val adapter = NetworkRegistry.find(25).getAdapter(true)
            name("sdk_version")
            writeVersion(adapter.getSDKVersion())
            name("adapter_version")
            writeVersion(adapter.getAdapterVersion())
            endScope(3, 5, "}")
            endScope(3, 5, "}")
            endScope(3, 5, "}")
        }
    }
}
