/*
 * Holds the fields of a native ad, filled either with new placeholder objects by the no-argument
 * constructor or from JSON by the JSONObject constructor, which reads the top-level link, the
 * trackers and then the assets. The parsing constructor creates the data array and both tracker
 * lists before anything else, because parseLink and the asset loop add into them by cast. merge
 * fills this response's gaps from another parsed response and unions the tracker lists, and
 * toBundle copies the fields into an l_2 by safe casts.
 */
package com.velvovik.adapters.exchange.nativead

import j6.a_2
import j6.d_2
import j6.e_2
import j6.f_2
import j6.k_2
import j6.l_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import r6.x_2

class NativeAdResponse {

    /**
     * The fields are typed Any? because the two constructors store different kinds of values in
     * them, so readers such as merge and toBundle cast them back.
     */
    @JvmField
    var clickUrl: Any? = null
    @JvmField
    var fallbackUrl: Any? = null
    @JvmField
    var privacyPolicy: Any? = null
    @JvmField
    var titleText: Any? = null
    @JvmField
    var assetsUrl: Any? = null
    @JvmField
    var vastTag: Any? = null
    @JvmField
    var dataValues: Any? = null
    @JvmField
    var impressionTrackers: Any? = null
    @JvmField
    var clickTrackers: Any? = null
    @JvmField
    var imageAsset: Any? = null
    @JvmField
    var iconAsset: Any? = null
    @JvmField
    var layoutFlags: Any? = null

    /**
     * Gives every field a new object, so no field starts null; the parsing constructor leaves most
     * fields null until the JSON supplies them.
     */
    constructor() {
        clickUrl = k_2()
        fallbackUrl = k_2()
        privacyPolicy = k_2()
        titleText = k_2()
        assetsUrl = a_2(0.0f)
        vastTag = a_2(0.0f)
        dataValues = a_2(0.0f)
        impressionTrackers = a_2(0.0f)
        clickTrackers = f_2(0)
        imageAsset = f_2(0)
        iconAsset = f_2(0)
        layoutFlags = f_2(0)
    }

    // Parses a native ad response
    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        // These are created first because parseLink, the tracker loops and the data branch cast
        // them and write into them; the 13 slots take data types 0 to 12.
        dataValues = arrayOfNulls<String?>(13)
        impressionTrackers = ArrayList<String>()
        clickTrackers = ArrayList<String>()
        // Accepts either a wrapper holding a native object or the native object itself.
        val ad = json.optJSONObject("native") ?: json
        privacyPolicy = ad.opt("privacy")?.toString()
        assetsUrl = ad.opt("assetsurl")?.toString()
        // The top-level link is read first; asset links are read only while clickUrl is still
        // null, so a top-level link without a url lets an asset supply it.
        ad.parseLink()

        ad.optJSONArray("imptrackers")?.run {
            for (i in 0 until length()) {
                getValueOrNull(i)?.let { tracker ->
                    (impressionTrackers as ArrayList<String>).add(tracker)
                }
            }
        }
        // Event tracker urls join the same impression list after the imptrackers entries; a
        // missing url is skipped, but a blank one is kept.
        ad.optJSONArray("eventtrackers")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.opt("url")?.toString()?.let { tracker ->
                    (impressionTrackers as ArrayList<String>).add(tracker)
                }
            }
        }

        ad.optJSONArray("assets")?.run {
            // Assets are walked from last to first, so for title, image, icon, data and vast tag
            // the earliest asset in the array is written last and wins, while clickUrl keeps the
            // first link found, which comes from the latest asset.
            for (i in length() - 1 downTo 0) {
                // A non-object entry makes getJSONObject throw, which ends the constructor with a
                // JSONException.
                val asset = getJSONObject(i)
                if (clickUrl == null) asset.parseLink()
                asset.optJSONObject("title")?.opt("text")?.toString()?.let {
                    if (it.isNotBlank()) titleText = it
                }
                asset.optJSONObject("img")?.let {
                    // The img fields are carried in a handler: type goes to consentType, url to
                    // policyValue, w to ccpaFlag and h to gdprFlag. Type 3 (main) becomes imageAsset,
                    // any other type becomes iconAsset, and a blank url is dropped.
                    val image = PrivacyPolicyHandler().also { handler ->
                        handler.consentType = it.optInt("type", 0)
                        handler.policyValue = it.optString("url", "")
                        handler.ccpaFlag = it.optInt("w", 0)
                        handler.gdprFlag = it.optInt("h", 0)
                    }
                    if (image.policyValue.orEmpty().isNotBlank()) {
                        if (image.consentType == 3) {
                            this@NativeAdResponse.imageAsset = image
                        } else {
                            this@NativeAdResponse.iconAsset = image
                        }
                    }
                }
                asset.optJSONObject("data")?.let {
                    val dataType = it.optInt("type", -1)
                    val value = it.opt("value")?.toString()
                    // Example: a data asset with type 2 and value "4.5" stores "4.5" at index 2,
                    // while a missing type (-1) or type 13 falls outside the indices and is
                    // dropped.
                    if (dataType in (dataValues as Array<out String?>).indices &&
                        value?.isNotBlank() == true
                    ) {
                        (dataValues as Array<String?>)[dataType] = value
                    }
                }
                asset.optJSONObject("video")?.run {
                    optString("vasttag")?.takeIf { it.isNotBlank() }?.let {
                        vastTag = it
                    }
                }
            }
        }
    }

    constructor(unused: Int)

    fun toBundle(): l_2 {
        // A field of another type, such as a parsed response's strings and lists, stays null.
        return l_2(0).also {
            it.a = clickUrl as? x_2
            it.b = fallbackUrl as? x_2
            it.c = privacyPolicy as? x_2
            it.d = titleText as? x_2
            it.e = assetsUrl as? d_2
            it.f = vastTag as? d_2
            it.g = dataValues as? d_2
            it.h = impressionTrackers as? d_2
            it.i = clickTrackers as? f_2
            it.j_2 = imageAsset as? f_2
            it.k = iconAsset as? f_2
            it.l = layoutFlags as? f_2
        }
    }

    /**
     * Replaces clickUrl and fallbackUrl with the link's values, even with null, and appends its
     * non-blank click trackers; nothing changes when there is no link object.
     */
    @Throws(JSONException::class)
    fun JSONObject.parseLink() {
        optJSONObject("link")?.run {
            clickUrl = opt("url")?.toString()
            fallbackUrl = opt("fallback")?.toString()
            optJSONArray("clicktrackers")?.run {
                for (i in 0 until length()) {
                    getValueOrNull(i)?.let { tracker ->
                        (clickTrackers as ArrayList<String>).add(tracker)
                    }
                }
            }
        }
    }

    /**
     * Null entries and blank strings both give null; getString coerces a non-string entry such as
     * a number to its text.
     */
    private fun JSONArray.getValueOrNull(index: Int) =
        if (isNull(index)) null else getString(index).takeIf { it.isNotBlank() }

    /**
     * Values already present here take priority, and other only fills the gaps; fallbackUrl,
     * vastTag and layoutFlags are left as they are.
     */
    fun merge(other: NativeAdResponse) {
        if (clickUrl == null)
            clickUrl = other.clickUrl
        if (privacyPolicy == null)
            privacyPolicy = other.privacyPolicy
        if (titleText == null)
            titleText = other.titleText
        if (imageAsset == null)
            imageAsset = other.imageAsset
        if (iconAsset == null)
            iconAsset = other.iconAsset
        if (assetsUrl == null)
            assetsUrl = other.assetsUrl

        // Swap all null and blank values
        (dataValues as Array<String?>).forEachIndexed { index, value ->
            if (value.isNullOrBlank())
                (dataValues as Array<String?>)[index] = (other.dataValues as Array<out String?>)[index]
        }

        // Other's trackers come first and distinct keeps the first occurrence, so [a, b] from
        // other and [b, c] here give [a, b, c].
        impressionTrackers = ((other.impressionTrackers as ArrayList<String>) +
            (impressionTrackers as ArrayList<String>))
            .distinct()
            .toMutableList()

        clickTrackers = ((other.clickTrackers as ArrayList<String>) +
            (clickTrackers as ArrayList<String>))
            .distinct()
            .toMutableList()
    }

    companion object {
        @JvmStatic
        fun releaseAsset(asset: x_2) {
            // Checks the treatment type without further effect
            when (asset) {
                is k_2 -> return
                is e_2 -> return
            }
        }
    }
}
