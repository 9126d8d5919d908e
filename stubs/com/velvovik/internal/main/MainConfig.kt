// Stand-in for the mediation SDK's remote configuration com.velvovik.internal.main.MainConfig (not available here).
package com.velvovik.internal.main

open class MainConfig(
    @JvmField var adapters: Map<Int, Any> = emptyMap(),
    @JvmField var url: String? = null,
    @JvmField var minIntervalLock: Int = -1,
)
