/*
 * Carries a status flag, a version that defaults to empty, and a URL.
 */
package com.meltario.neightyfive.data

data class UpdateData(val status: Boolean, val version: String = "",val url:String)
