// Stand-in for the mediation SDK's Google ad wrappers of com.velvovik.adapters.google.wrapper (not available here).
package com.velvovik.adapters.google.wrapper

import android.content.Context
import android.view.View
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.velvovik.mediation.api.MediationAdListener
import com.velvovik.sdk.AdFormat

/** A loaded ad handed to Google Mobile Ads, and the listener of its view: b format, c content, e callback, f view. */
open class d_2(@JvmField var b: AdFormat, @JvmField var c: com.velvovik.mediation.core.a_2) : MediationAdListener {
    @JvmField
    var e: MediationAdCallback? = null
    @JvmField
    var f: View? = null
}

/** The native form of a wrapper. */
open class b_2(@JvmField val context: Context, @JvmField val wrapper: d_2)
