// Stand-in for the mediation SDK's ad source settings com.velvovik.internal.content.AdSourceSettings (not available here).
package com.velvovik.internal.content

class AdSourceSettings(@JvmField val id: String?, @JvmField val values: Map<String, Any?> = emptyMap()) {
    fun findValue(key: String): Any? = values[key]

    fun getInt(default: Int, key: String): Int = (values[key] as? Number)?.toInt() ?: default
}
