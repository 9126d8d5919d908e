/*
 * Holds one entry of a mod's file list: name, title and URL strings.
 */
package com.meltario.neightyfive.data

data class DownloadFile(
    val name: String,
    val title: String,
    val url: String
)
