// Stand-in for the AppLovin SDK internal class com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (not available here).
package com.applovin.impl.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.impl.i

open class MaxFullscreenAdImpl {
    companion object {
        @JvmStatic fun r(a: MaxFullscreenAdImpl, activity: Activity, context: Context, b: i) {}
        @JvmStatic fun m(a: MaxFullscreenAdImpl, s1: String, s2: String, activity: Activity) {}
    }
}
