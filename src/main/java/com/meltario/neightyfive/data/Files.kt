/*
 * Wraps a mod's file list, which Gson reads from the download_files key.
 */
package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("download_files")
    val all: List<DownloadFile>
)
