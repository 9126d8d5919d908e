// Stand-in for the mediation SDK's adapter lookup com.velvovik.internal.main.e_2 (not available here).
package com.velvovik.internal.main

object e_2 {
    @JvmStatic
    fun a(key: Any?): Any? = key
}
