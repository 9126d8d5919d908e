// Stand-in for AppLovin SDK public classes of com.applovin.sdk (not available here).
package com.applovin.sdk

import android.content.Context

interface AppLovinAd

object AppLovinSdkUtils {
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int =
        Math.ceil((px / context.resources.displayMetrics.density).toDouble()).toInt()
}
