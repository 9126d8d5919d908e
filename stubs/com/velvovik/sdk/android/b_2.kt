// Stand-in for the mediation SDK's resource ids com.velvovik.sdk.android.b_2 (not available here).
package com.velvovik.sdk.android

object b_2 {
    @JvmField
    val cas_image_loader_call_tag = 0x7e010001
}
