// Stand-in for mediation SDK service internals c_2, d_2 and t_2 of com.velvovik.internal.services (not available here).
package com.velvovik.internal.services

import android.app.Application
import android.graphics.Bitmap
import java.lang.ref.WeakReference

open class c_2 {
    @JvmField
    var received: com.velvovik.mediation.core.a_2? = null

    fun l(ad: com.velvovik.mediation.core.a_2) { received = ad }
}

/** One image-load call: b holds the target view, b(bitmap) gets the result. */
open class d_2(@JvmField var b: WeakReference<*>? = null) {
    @JvmField
    var result: Bitmap? = null
    @JvmField
    var delivered = false

    fun b(bitmap: Bitmap?) {
        result = bitmap
        delivered = true
    }
}

open class t_2 {
    companion object {
        @JvmStatic fun u(a: t_2, application: Application) {}
    }
}
