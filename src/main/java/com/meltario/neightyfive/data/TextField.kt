/*
 * Holds the string that Gson reads from a JSON object's rendered key.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class TextField(
    @SerializedName("rendered")
    val text: String
)
