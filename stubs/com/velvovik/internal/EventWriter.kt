// Stand-in for the mediation SDK's analytics event writer com.velvovik.internal.EventWriter (not available here).
package com.velvovik.internal

open class EventWriter {
    @JvmField
    val values = LinkedHashMap<String, Any?>()
    private var pendingKey: String? = null

    fun key(name: String) {
        pendingKey = name
    }

    fun putInt(value: Int) {
        values[pendingKey ?: return] = value
    }

    fun putString(value: String?) {
        values[pendingKey ?: return] = value
    }
}
