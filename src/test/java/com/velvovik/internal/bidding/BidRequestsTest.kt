/*
 * Builds bid requests for PubMatic, Vungle and a signal-based source from an AdUnit and source
 * settings, then checks the endpoints and JSON bodies they produce. Each request reads its unit's
 * values map, the MediationManager and the privacy state held in ServiceLocator. resetPrivacy
 * replaces that shared privacy and consent data after each test, so one test's consent setup
 * cannot reach the next. imp reads the first impression object, which every body check starts
 * from.
 */
package com.velvovik.internal.bidding

import com.velvovik.adapters.exchange.nativead.PrivacyPolicyHandler
import com.velvovik.internal.bidding.source.PubMaticBidRequest
import com.velvovik.internal.bidding.source.SignalBidRequest
import com.velvovik.internal.bidding.source.VungleBidRequest
import com.velvovik.internal.content.AdSourceSettings
import com.velvovik.internal.content.nativead.AdUnit
import com.velvovik.internal.mediation.MediationManager
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.AdFormat
import networks.NetworkRegistry
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BidRequestsTest {
    private val manager = MediationManager()

    @After
    fun resetPrivacy() {
        ServiceLocator.privacy = PrivacyPolicyHandler()
        ServiceLocator.consentData = ServiceLocator.ConsentData()
    }

    private fun unit(format: AdFormat, vararg values: Pair<String, Any?>) =
        AdUnit(format).apply { this.values.putAll(values) }

    private fun imp(body: JSONObject) = body.getJSONArray("imp").getJSONObject(0)

    @Test
    fun pubMaticRewardedBody() {
        // The format key of 0 counts as unset, so the unit's plain profileid wins over the settings.
        val unit = unit(AdFormat.REWARDED, "rewarded_profileid" to 0, "profileid" to 1234).apply { gpid = "gp" }
        // The settings' profileid of 77 loses to the unit's 1234, and the settings' first value
        // becomes the publisher id.
        val request = PubMaticBidRequest(manager, unit, AdSourceSettings("pub-1", mapOf("profileid" to 77)))
        assertEquals("https://ow.pubmatic.com/openrtb/2.5", request.endpoint)
        val body = JSONObject(request.buildBody())
        val imp = imp(body)
        assertEquals("PubMatic_OpenWrap_SDK", imp.getString("displaymanager"))
        val ext = imp.getJSONObject("ext")
        assertEquals("gp", ext.getString("gpid"))
        assertEquals(1, ext.getJSONObject("owsdk").getInt("ctaoverlay"))
        // Rewarded sets both the reward ext and instl. The impression is video only, with
        // placement 5 and no banner.
        assertEquals(1, ext.getInt("reward"))
        assertEquals(1, imp.getInt("instl"))
        assertFalse(imp.has("banner"))
        assertEquals(5, imp.getJSONObject("video").getInt("placement"))
        assertEquals(1234, body.getJSONObject("ext").getJSONObject("wrapper").getInt("profileid"))
        assertEquals("Pubmatic", body.getJSONObject("source").getJSONObject("ext").getString("omidpn"))
        assertEquals("pub-1", body.getJSONObject("app").getJSONObject("publisher").getString("id"))
        assertEquals(0, body.getJSONObject("user").getJSONObject("ext").getLong("sessionduration"))
    }

    @Test
    fun pubMaticNativeRequestIsEmbeddedJsonString() {
        // An endpoint in the settings replaces the default OpenWrap URL. With no publisher id or
        // gpid, the impression ext stays empty.
        val request = PubMaticBidRequest(manager, unit(AdFormat.NATIVE),
            AdSourceSettings(null, mapOf("endpoint" to "https://127.0.0.1/bid")))
        assertEquals("https://127.0.0.1/bid", request.endpoint)
        val imp = imp(JSONObject(request.buildBody()))
        assertTrue(imp.getJSONObject("ext").length() == 0)
        // The native request is sent as a JSON string inside the impression, so it is parsed a
        // second time. It holds 8 assets, and the eighth asks for an image at least 144 high.
        val native = JSONObject(imp.getJSONObject("native").getString("request"))
        assertEquals(8, native.getJSONArray("assets").length())
        assertEquals(144, native.getJSONArray("assets").getJSONObject(7).getJSONObject("img").getInt("hmin"))
    }

    @Test
    fun vungleBannerBody() {
        val unit = unit(AdFormat.BANNER)
        // The settings' EndPointID is appended to the bid path. Without it, a fixed default id is
        // used, as the last assertion shows.
        val request = VungleBidRequest(manager, unit, AdSourceSettings("app-1", mapOf("EndPointID" to "abc")))
        // The token given here later appears as the Vungle bid token in the impression ext.
        request.applySignal("tok")
        assertEquals("https://rtb.ads.vungle.com/bid/t/abc", request.endpoint)
        // Building the request wrote this mediation version into the unit's values.
        assertEquals("16.0.0", unit.values["cas_mediation_ver"])
        val body = JSONObject(request.buildBody())
        val imp = imp(body)
        assertEquals("tok", imp.getJSONObject("ext").getJSONObject("vungle").getString("bid_token"))
        // A banner impression still carries an empty video object beside the banner, which is 320
        // wide.
        assertEquals(0, imp.getJSONObject("video").length())
        assertEquals(320, imp.getJSONObject("banner").getInt("w"))
        // No AccountID: no publisher object.
        assertEquals("app-1", body.getJSONObject("app").getString("id"))
        assertFalse(body.getJSONObject("app").has("publisher"))
        assertEquals("https://rtb.ads.vungle.com/bid/t/e4ac799",
            VungleBidRequest(manager, unit, AdSourceSettings(null)).endpoint)
    }

    @Test
    fun signalBodyWithVersionsAndConsent() {
        // A non-numeric version part reads as 0: "3.x.7.9" becomes major 3, minor 0 and micro 7,
        // and the fourth part is not used.
        NetworkRegistry.find(25).adapter.sdkVersion = "3.x.7.9"
        // A GDPR policy with consentType 1 and a TCF string makes regs.ext carry consent 1 and
        // that string.
        ServiceLocator.privacy = PrivacyPolicyHandler().apply { policyValue = "gdpr"; consentType = 1 }
        ServiceLocator.consentData.tcfString = "TCF"
        val request = SignalBidRequest(manager, unit(AdFormat.INTERSTITIAL), "https://127.0.0.1/s", 3)
        request.applySignal("sig")
        // The request reports itself disabled even after a signal is applied.
        assertFalse(request.isEnabled())
        val body = JSONObject(request.buildBody())
        val sdk = body.getJSONObject("app").getJSONObject("publisher").getJSONObject("ext")
            .getJSONObject("installed_sdk")
        assertEquals("YSO_BIDDING", sdk.getString("id"))
        val version = sdk.getJSONObject("sdk_version")
        assertEquals(listOf(3, 0, 7), listOf(version.getInt("major"), version.getInt("minor"), version.getInt("micro")))
        val segment = body.getJSONObject("user").getJSONArray("data").getJSONObject(0)
            .getJSONArray("segment").getJSONObject(0)
        assertEquals("sig", segment.getString("signal"))
        val regs = body.getJSONObject("regs").getJSONObject("ext")
        assertEquals(1, regs.getInt("consent"))
        assertEquals("TCF", regs.getString("tcf_consent_string"))
        assertEquals("cas_ai_mediation", imp(body).getString("displaymanager"))
    }
}
