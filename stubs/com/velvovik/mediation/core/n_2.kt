// Stand-in for the mediation SDK's view request com.velvovik.mediation.core.n_2: the banner request, BannerAdRequest.
package com.velvovik.mediation.core

typealias n_2 = BannerAdRequest
