/*
 * Checks how NativeAdResponse reads an OpenRTB-style native JSON response into click, tracker and
 * asset fields. It also covers how merge combines two responses and how toBundle fills its slots.
 * parse wraps the raw text in a JSONObject, so malformed JSON fails before the response is built.
 */
package com.velvovik.adapters.exchange.nativead

import j6.a_2
import j6.f_2
import j6.k_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NativeAdResponseTest {
    private fun parse(json: String) = NativeAdResponse(JSONObject(json))

    /**
     * Image assets are typed as PrivacyPolicyHandler, so their URL is read through policyValue.
     */
    private fun url(asset: Any?) = (asset as PrivacyPolicyHandler).policyValue

    @Test
    fun parsesAnOpenRtbNativeResponse() {
        // Null and blank click trackers are dropped. Event trackers without a url are skipped, and
        // those with one follow imptrackers in the impression list. A blank image URL does not
        // replace an earlier one. Data values are stored by their type, so type 2 sits at index 2.
        val response = parse("""{"native":{"privacy":"https://p","assetsurl":"https://a",
            "link":{"url":"https://click","fallback":"https://fb","clicktrackers":["c1",null," "]},
            "imptrackers":["i1"],"eventtrackers":[{"url":"e1"},{"event":1}],
            "assets":[
              {"title":{"text":"First"},"img":{"type":3,"url":"https://main","w":1200,"h":627}},
              {"title":{"text":"Second"},"img":{"type":1,"url":"https://icon","w":50,"h":50},
               "data":{"type":2,"value":"desc"},"video":{"vasttag":"<VAST/>"},"link":{"url":"https://asset"}},
              {"img":{"type":3,"url":" "},"data":{"type":13,"value":"x"}}]}}""")
        assertEquals("https://click", response.clickUrl)
        assertEquals("https://fb", response.fallbackUrl)
        assertEquals("https://p", response.privacyPolicy)
        assertEquals("https://a", response.assetsUrl)
        assertEquals(listOf("c1"), response.clickTrackers)
        assertEquals(listOf("i1", "e1"), response.impressionTrackers)
        assertEquals("First", response.titleText)
        assertEquals("https://main", url(response.imageAsset))
        assertEquals("https://icon", url(response.iconAsset))
        // For the 50 by 50 icon, ccpaFlag holds 50.
        assertEquals(50, (response.iconAsset as PrivacyPolicyHandler).ccpaFlag)
        assertEquals("desc", (response.dataValues as Array<*>)[2])
        assertEquals("<VAST/>", response.vastTag)
    }

    @Test
    fun lastAssetLinkIsReadWithoutTopLevelLink() {
        // With no top-level link, the last asset's link supplies the click URL and its click
        // trackers.
        val response = parse("""{"assets":[{"link":{"url":"u1"}},{"link":{"url":"u2","clicktrackers":["c2"]}}]}""")
        assertEquals("u2", response.clickUrl)
        assertEquals(listOf("c2"), response.clickTrackers)
    }

    @Test
    fun mergeFillsGapsAndPutsOtherTrackersFirst() {
        val response = parse("""{"link":{"url":"mine"},"imptrackers":["b","c"],
            "assets":[{"data":{"type":1,"value":"own"}}]}""")
        val other = parse("""{"link":{"url":"theirs"},"imptrackers":["a","b"],"privacy":"p",
            "assets":[{"title":{"text":"T"},"data":{"type":1,"value":"x"}},{"data":{"type":4,"value":"4"}}]}""")
        // merge keeps the receiver's own values and fills only the gaps from the other response,
        // data values slot by slot. The other response's impression trackers come first, and a
        // duplicate appears once.
        response.merge(other)
        assertEquals("mine", response.clickUrl)
        assertEquals("p", response.privacyPolicy)
        assertEquals("T", response.titleText)
        assertEquals(listOf("own", "4"), (response.dataValues as Array<*>).let { listOf(it[1], it[4]) })
        assertEquals(listOf("a", "b", "c"), response.impressionTrackers)
    }

    @Test
    fun mergedResponseMergesAgain() {
        // Merging back and forth leaves both responses with x then y. A missing clicktrackers list
        // reads as an empty list, not null.
        val single = parse("""{"imptrackers":["x"]}""")
        single.merge(parse("{}"))
        val next = parse("""{"imptrackers":["y"]}""")
        next.merge(single)
        single.merge(next)
        assertEquals(listOf("x", "y"), next.impressionTrackers)
        assertEquals(listOf("x", "y"), single.impressionTrackers)
        assertTrue((single.clickTrackers as List<*>).isEmpty())
    }

    @Test
    fun shapeConstructorBuildsItsBundle() {
        // The no-argument constructor prefills the bundle slots. The Int constructor with 0 leaves
        // a empty, and a response parsed with only a link and imptrackers leaves a, h and i empty.
        val bundle = NativeAdResponse().toBundle()
        assertTrue(bundle.a is k_2 && bundle.d is k_2)
        assertTrue(bundle.e is a_2 && bundle.h is a_2)
        assertTrue(bundle.i is f_2 && bundle.l is f_2)
        assertNull(NativeAdResponse(0).toBundle().a)
        val parsed = parse("""{"link":{"url":"u","clicktrackers":["c"]},"imptrackers":["i"]}""").toBundle()
        assertNull(parsed.a)
        assertNull(parsed.h)
        assertNull(parsed.i)
    }
}
