// Stand-in for the mediation SDK's native content request com.velvovik.internal.content.nativead.b_2 (not available here).
package com.velvovik.internal.content.nativead

import com.velvovik.internal.integration.g_2
import com.velvovik.mediation.core.n_2
import com.velvovik.sdk.AdFormat

open class b_2(@JvmField var h_3: AdFormat) : n_2 {
    @JvmField
    var n: String = ""
    @JvmField
    var error: Any? = null

    @JvmField
    var token: String? = null

    fun M(token: String) {
        this.token = token
    }
    var integration: g_2? = null

    fun n(error: Any) {
        this.error = error
    }

    fun Y(extra: Any?, content: g_2) {
        integration = content
    }
}
