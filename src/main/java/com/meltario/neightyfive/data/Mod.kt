/*
 * One mod as parsed by Gson; needSubs is a var, so code can change it after parsing.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class Mod(
    val id: Int,
    var needSubs: Boolean,
    @SerializedName("title")
    val title: TextField,
    @SerializedName("content")
    val content: TextField,
    @SerializedName("jetpack_featured_media_url")
    val image: String,
    @SerializedName("meta_box")
    val files: Files
)
