// Stand-in for the mediation SDK's banner request com.velvovik.internal.content.banner.a_2 (not available here).
package com.velvovik.internal.content.banner

import ads.AdSize
import com.velvovik.mediation.core.n_2

open class a_2(@JvmField var r: AdSize) : n_2
