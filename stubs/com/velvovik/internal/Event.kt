// Stand-in for the mediation SDK's analytics event com.velvovik.internal.Event (not available here).
package com.velvovik.internal

import com.velvovik.internal.content.AdStats
import com.velvovik.sdk.AdFormat

open class Event(@JvmField val id: Int) {
    @JvmField
    val data = EventWriter()
    @JvmField
    var format: AdFormat? = null
    @JvmField
    var stats: AdStats? = null

    fun setFormat(format: AdFormat) {
        this.format = format
    }

    fun bind(stats: AdStats, extra: Any?) {
        this.stats = stats
    }
}
