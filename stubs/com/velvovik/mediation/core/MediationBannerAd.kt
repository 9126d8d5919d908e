// Stand-in for the mediation SDK's view ad interface com.velvovik.mediation.core.MediationBannerAd: the view ad, ViewAd.
package com.velvovik.mediation.core

typealias MediationBannerAd = ViewAd
