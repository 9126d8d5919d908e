// Stand-in for the mediation SDK's AppLovin bridge com.velvovik.adapters.applovin.core.b_2 (not available here).
package com.velvovik.adapters.applovin.core

open class b_2(@JvmField var g: Any? = null)
