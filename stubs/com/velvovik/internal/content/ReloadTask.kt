// Stand-in for the mediation SDK's delayed reload com.velvovik.internal.content.ReloadTask (not available here).
package com.velvovik.internal.content

import java.lang.ref.WeakReference

open class ReloadTask(@JvmField val ref: WeakReference<AdContent>) : Runnable {
    override fun run() {
        val content = ref.get() ?: return
        content.reloadTask = null
        content.loadAd(null, 2)
    }
}
