// Stand-in for the mediation SDK's view ad interface com.velvovik.mediation.core.MediationBannerAd (not available here).
package com.velvovik.mediation.core

import android.view.View

interface MediationBannerAd {
    fun createView(request: n_2, listener: Any): View
}
