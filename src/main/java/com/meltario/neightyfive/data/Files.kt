package com.meltario.neightyfive.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Maps download_files; the subscribe button always downloads entry 0.
 */
data class Files(
    @b_2("download_files")
    val all: List<DownloadFile>
)
