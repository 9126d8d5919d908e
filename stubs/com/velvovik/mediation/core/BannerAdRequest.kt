// Stand-in for the mediation SDK's banner request com.velvovik.mediation.core.BannerAdRequest (not available here).
package com.velvovik.mediation.core

open class BannerAdRequest
