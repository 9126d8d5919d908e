// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.utils.ImageViewUtils (not available here).
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.l_2

object ImageViewUtils {
    @JvmStatic fun b(s: String, sdk: l_2, view: ImageView, uri: Uri) {}
}
