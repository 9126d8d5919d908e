package com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvovik.internal.content.AdContent

/**
 * Binding of layout home_recycler_item: root, button, image, text. R8 merged the mediation SDK's
 * device-data manager into the same name: [l] takes the content it collects for.
 */
class a_2(@JvmField val b: FrameLayout, @JvmField val c: Button, @JvmField val d: ImageView, @JvmField val e: TextView) {
    @JvmField
    var content: AdContent? = null

    fun l(content: AdContent, adapter: Any?) {
        this.content = content
    }
}
