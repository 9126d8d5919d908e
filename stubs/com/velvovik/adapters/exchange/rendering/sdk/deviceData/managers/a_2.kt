// Stand-in for the mediation SDK's device-data manager com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

import com.velvovik.internal.content.AdContent

/** [l] takes the content it collects for. */
class a_2 {
    @JvmField
    var content: AdContent? = null

    fun l(content: AdContent, adapter: Any?) {
        this.content = content
    }
}
