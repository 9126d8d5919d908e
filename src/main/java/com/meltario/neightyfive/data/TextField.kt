package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds the rendered value of a title or content object.
 */
data class TextField(
    @b_2("rendered")
    val text: String
)
