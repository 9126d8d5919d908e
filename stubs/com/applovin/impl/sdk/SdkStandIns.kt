// Stand-in for AppLovin SDK internals of com.applovin.impl.sdk (not available here).
package com.applovin.impl.sdk

import java.io.File

open class l_2
open class EventServiceImpl {
    companion object {
        @JvmStatic fun b(a: EventServiceImpl, s: String, m1: Map<String, Any>, m2: Map<String, Any>) {}
    }
}
open class d_2 {
    open class a_2
    open class c_2
    companion object {
        @JvmStatic fun b(a: d_2, file: File, b: c_2, c: a_2) {}
    }
}
