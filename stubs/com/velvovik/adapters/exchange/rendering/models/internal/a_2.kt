// Stand-in for the ad rendering engine's MRAID model com.velvovik.adapters.exchange.rendering.models.internal.a_2 (not available here).
package com.velvovik.adapters.exchange.rendering.models.internal

open class a_2(@JvmField var b: String? = null)
