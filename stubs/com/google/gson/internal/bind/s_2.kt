// Stand-in for the R8-merged class com.google.gson.internal.bind.s_2 (not available here).
package com.google.gson.internal.bind

open class s_2(@JvmField val kind: Int)
