// Stand-in for the ad rendering engine's device-data manager com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

import com.velvovik.internal.content.AdContent

open class a_2 {
    @JvmField
    var content: AdContent? = null

    fun l(content: AdContent, adapter: Any?) {
        this.content = content
    }
}
