// Stand-in for the mediation SDK's main adapter com.velvovik.internal.main.MainAdAdapter (not available here).
package com.velvovik.internal.main

open class MainAdAdapter(@JvmField var isInitialized: Boolean, config: MainConfig, flags: Map<String, Boolean> = emptyMap()) {
    class ConfigHolder(@JvmField var value: Any?)
    class Flags(private val flags: Map<String, Boolean>) {
        fun getBoolean(key: String): Boolean? = flags[key]
    }

    @JvmField
    val configHolder = ConfigHolder(config)
    @JvmField
    val config = Flags(flags)
}
