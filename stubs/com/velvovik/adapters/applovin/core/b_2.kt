// Stand-in for the mediation SDK's AppLovin bridge com.velvovik.adapters.applovin.core.b_2 (not available here).
package com.velvovik.adapters.applovin.core

import com.velvovik.mediation.api.MediationAdListener

/** The bridge is the listener of the view ads it hands to MAX ([g], MAX's listener). */
open class b_2(@JvmField var g: Any? = null) : MediationAdListener
