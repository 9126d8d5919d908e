/*
 * Checks how PrivacyPolicyHandler combines a server config with the shared consent state in
 * Services.consent to settle GDPR and CCPA flags and consent answers. setUp clears the consent
 * string, GDPR override and CCPA value before each test, because every handler reads them.
 */
package com.velvovik.adapters.exchange.nativead

import com.velvovik.adapters.exchange.rendering.sdk.calendar.SdkServices
import com.velvovik.internal.main.MainController
import com.velvovik.internal.services.Services
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyHandlerTest {
    @Before
    fun setUp() {
        Services.consent.consentString = null
        Services.consent.gdprOverride = null
        Services.consent.ccpa = null
    }

    /**
     * Builds a handler from a MainController whose server config is the given JSON, passed through
     * SdkServices.
     */
    private fun handler(config: String) = PrivacyPolicyHandler().apply {
        applyServerConfig(SdkServices(MainController().apply { serverConfig = JSONObject(config) }))
    }

    @Test
    fun serverConfigSetsPolicyAndFillsOnlyUnsetFlags() {
        // "privacy" becomes policyValue. As asserted, privacyPref 5 gives flags 2 and 2, 15 gives
        // 1 and 1, and 2 gives a gdprFlag of 0.
        val gdpr = handler("""{"privacy":"gdpr","privacyPref":5}""")
        assertEquals("gdpr", gdpr.policyValue)
        assertEquals(2, gdpr.gdprFlag)
        assertEquals(2, gdpr.ccpaFlag)
        assertTrue(gdpr.isGdprApplied())
        assertFalse(gdpr.isCcpaApplied())

        val both = handler("""{"privacyPref":15}""")
        assertEquals(1, both.gdprFlag)
        assertEquals(1, both.ccpaFlag)
        assertTrue(both.getGdprConsent()!!)
        assertTrue(both.isGdprOnly())

        // Flags that are already set keep their values when a server config arrives.
        val kept = PrivacyPolicyHandler().apply { gdprFlag = 2; ccpaFlag = 1 }
        kept.applyServerConfig(SdkServices(MainController().apply { serverConfig = JSONObject("""{"privacyPref":11}""") }))
        assertEquals(2, kept.gdprFlag)
        assertEquals(1, kept.ccpaFlag)
        assertEquals(0, handler("""{"privacyPref":2}""").gdprFlag)
    }

    @Test
    fun consentResolution() {
        // With consentType 1 and no consent string, consent resolves true. The string "0abc" makes
        // it false, and gdprFlag 1 makes it null. A policy of "force" gives true and "none" gives
        // null.
        val policy = PrivacyPolicyHandler().apply { consentType = 1 }
        assertTrue(policy.resolveConsent()!!)
        Services.consent.consentString = "0abc"
        assertFalse(policy.resolveConsent()!!)
        policy.gdprFlag = 1
        assertNull(policy.resolveConsent())
        policy.policyValue = "force"
        assertTrue(policy.resolveConsent()!!)
        policy.policyValue = "none"
        assertNull(policy.resolveConsent())
        // "nolaws" makes GDPR consent and isGdprOnly false, but a GDPR override of true still
        // marks GDPR as applied.
        policy.policyValue = "nolaws"
        assertFalse(policy.getGdprConsent()!!)
        assertFalse(policy.isGdprOnly())
        Services.consent.gdprOverride = true
        assertTrue(policy.isGdprApplied())
    }

    @Test
    fun ccpaResolution() {
        val policy = PrivacyPolicyHandler()
        // With nothing set, CCPA consent is null. A shared ccpa value is used when present, and
        // GDPR then counts as applied. With gdprFlag 1, the same false value resolves true.
        assertNull(policy.resolveCcpaConsent())
        Services.consent.ccpa = false
        assertFalse(policy.resolveCcpaConsent()!!)
        assertTrue(policy.isCcpaApplied())
        policy.gdprFlag = 1
        assertTrue(policy.resolveCcpaConsent()!!)
        Services.consent.ccpa = null
        policy.gdprFlag = 0
        policy.ccpaFlag = 2
        // With no shared value, ccpaFlag 2 gives false and the "ccpa" policy with ccpaFlag 1 gives
        // true. "nolaws" gives false.
        assertFalse(policy.resolveCcpaConsent()!!)
        policy.policyValue = "ccpa"
        policy.ccpaFlag = 1
        assertTrue(policy.resolveCcpaConsent()!!)
        policy.policyValue = "nolaws"
        assertFalse(policy.resolveCcpaConsent()!!)
    }
}
