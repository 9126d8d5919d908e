// Stand-in for the ad rendering engine's MRAID methods of com.velvovik.adapters.exchange.rendering.mraid.methods (not available here).
package com.velvovik.adapters.exchange.rendering.mraid.methods

open class e_2(@JvmField var f: Any? = null)
open class d_2
