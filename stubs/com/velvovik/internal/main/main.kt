// Stand-in for the mediation SDK's settings and controller types in com.velvovik.internal.main (not available here).
package com.velvovik.internal.main

import com.velvovik.adapters.exchange.rendering.sdk.calendar.SdkServices
import org.json.JSONObject

object MainSettings {
    @JvmField var casId = "demo"
}

class MainController {
    @JvmField var serverConfig: JSONObject? = null
}

interface ServiceAware {
    fun applyServerConfig(services: SdkServices)
}
