// Stand-in for the mediation SDK's activity tracker com.velvovik.adapters.exchange.rendering.loading.ActivityTracker (not available here).
package com.velvovik.adapters.exchange.rendering.loading

import android.app.Activity
import java.lang.ref.WeakReference

open class ActivityTracker {
    @JvmField
    var topActivity: WeakReference<Activity>? = null
}
