package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * needSubs is mutable and controls the subscription or ads labelling.
 */
data class Mod(
    val id: Int,
    var needSubs: Boolean,
    @b_2("title")
    val title: TextField,
    @b_2("content")
    val content: TextField,
    @b_2("jetpack_featured_media_url")
    val image: String,
    @b_2("meta_box")
    val files: Files
)
