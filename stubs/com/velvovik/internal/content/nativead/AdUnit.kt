// Stand-in for the mediation SDK's ad unit settings com.velvovik.internal.content.nativead.AdUnit (not available here).
package com.velvovik.internal.content.nativead

import android.os.SystemClock
import com.velvovik.sdk.AdFormat

open class AdUnit(@JvmField var format: AdFormat) {
    @JvmField
    var gpid: String? = null
    @JvmField
    val values = HashMap<String, Any?>()
    @JvmField
    var createdAt: Long = SystemClock.elapsedRealtime()

    fun getInt(default: Int, key: String): Int = (values[key] as? Number)?.toInt() ?: default

    fun putString(value: String?, key: String) {
        values[key] = value
    }

    fun elapsedTime(): Long = SystemClock.elapsedRealtime() - createdAt
}
