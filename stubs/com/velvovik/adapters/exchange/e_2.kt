// Stand-in for the ad rendering engine's logger com.velvovik.adapters.exchange.e_2 (not available here).
package com.velvovik.adapters.exchange

import android.util.Log

object e_2 {
    @JvmStatic
    fun b(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
