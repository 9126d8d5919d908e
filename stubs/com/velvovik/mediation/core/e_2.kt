// Stand-in for the mediation SDK's native loader types com.velvovik.mediation.core.e_2 and f_2 (not available here).
package com.velvovik.mediation.core

import com.velvovik.internal.content.nativead.b_2

open class e_2

open class f_2 : e_2() {
    @JvmField
    var shown: b_2? = null

    open fun l(nativeAd: b_2) {
        shown = nativeAd
    }
}
