/*
 * Holds a privacy policy value and its flags, and answers consent questions from them together
 * with the global Services.consent state. applyServerConfig takes the policy value from the server
 * config and fills the gdpr and ccpa flags from a privacyPref bit mask, but only where a flag is
 * still 0, so answers given before it runs can differ from those given after. The resolvers return
 * null when nothing decides the answer.
 */
package com.velvovik.adapters.exchange.nativead

import android.util.Log
import com.velvovik.adapters.exchange.rendering.sdk.calendar.SdkServices
import com.velvovik.internal.main.MainController
import com.velvovik.internal.main.ServiceAware
import com.velvovik.internal.services.Services
import com.velvovik.mediation.PrivacyHandler
import logging.Logger

typealias PrivacyPolicy = PrivacyPolicyHandler

class PrivacyPolicyHandler : PrivacyHandler, ServiceAware {
    // 1 - allow, 2 - deny
    @JvmField
    var consentType: Int = 0

    @JvmField
    var policyValue: String? = null

    // 0 - none, 1 - yes, 2 - no
    @JvmField
    var ccpaFlag: Int = 0

    // 0 - none, 1 - yes, 2 - no
    @JvmField
    var gdprFlag: Int = 0

    /**
     * Example: with policyValue "gdpr", gdprFlag 0 and a consent string starting with '0' the
     * result is false; with no consent string and consentType 1 it is true.
     */
    fun resolveConsent(): Boolean? {
        return when (policyValue) {
            // Server passed value without privacy laws
            "nolaws" -> true
            "none" -> null
            // Forced by server
            "force" -> true
            else -> {
                // Skipped when the gdpr flag is set
                if (gdprFlag != 1) {
                    // First character of the consent string
                    Services.consent.consentString?.getOrNull(0)?.let { consent ->
                        if (consent == '1') return true
                        if (consent == '0') return false
                    }
                    if (consentType == 1) return true
                    if (consentType == 2) return false
                }
                null
            }
        }
    }

    override fun applyServerConfig(services: SdkServices) {
        val main = services.main as MainController
        // A present privacy key always replaces policyValue, even one set earlier.
        main.serverConfig?.opt("privacy")?.toString()?.let { serverPolicy ->
            Logger.log(Services.TAG, "Server apply privacy policy: " + serverPolicy, Log.DEBUG)
            policyValue = serverPolicy
        }
        // Bits 1/2: gdpr flag present/value, bits 4/8: ccpa flag present/value
        val privacyPref = main.serverConfig?.optInt("privacyPref", 0) ?: 0
        // Example: privacyPref 13 (1 + 4 + 8) with both flags at 0 sets gdprFlag to 2 and ccpaFlag
        // to 1.
        if (gdprFlag == 0 && (privacyPref and 1) == 1) {
            gdprFlag = if ((privacyPref and 2) == 2) 1 else 2
        }
        if (ccpaFlag == 0 && (privacyPref and 4) == 4) {
            ccpaFlag = if ((privacyPref and 8) == 8) 1 else 2
        }
    }

    fun getGdprConsent(): Boolean? {
        return when (policyValue) {
            "nolaws" -> false
            else -> when (gdprFlag) {
                1 -> true
                2 -> false
                else -> null
            }
        }
    }

    /**
     * A non-null gdprOverride decides alone; otherwise only the policy value "gdpr" counts.
     */
    fun isGdprApplied(): Boolean {
        return Services.consent.gdprOverride ?: (policyValue == "gdpr")
    }

    fun isCcpaApplied(): Boolean {
        return policyValue == "ccpa" || Services.consent.resolveCcpa() != null
    }

    /**
     * Example: policyValue "ccpa" with ccpaFlag 1 gives true, and with no manual value and
     * ccpaFlag 0 it reaches null. A manual value wins over ccpaFlag 2 unless ccpaFlag or gdprFlag
     * is 1.
     */
    fun resolveCcpaConsent(): Boolean? {
        if (policyValue == "nolaws")
            return false
        val ccpaManually = Services.consent.resolveCcpa()
        if (ccpaManually != null || policyValue == "ccpa") {
            if (ccpaFlag == 1 || gdprFlag == 1)
                return true
            if (ccpaManually != null)
                return ccpaManually
        }
        if (ccpaFlag == 2)
            return false
        return null
    }

    fun isGdprOnly(): Boolean {
        return gdprFlag == 1 && policyValue != "nolaws"
    }
}
