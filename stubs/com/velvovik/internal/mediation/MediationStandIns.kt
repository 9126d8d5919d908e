// Stand-in for mediation SDK internals of com.velvovik.internal.mediation (not available here).
package com.velvovik.internal.mediation

/** A waterfall entry: c.l is its value. */
open class f_2(value: Any?) {
    class Entry(@JvmField var l: Any?)

    @JvmField
    var c = Entry(value)
}

/** A mediation step: w sets the value, f continues. */
open class a_2 {
    @JvmField var value: Any? = null
    @JvmField var continued = false

    fun w(value: Any?) { this.value = value }
    fun f() { continued = true }
}
