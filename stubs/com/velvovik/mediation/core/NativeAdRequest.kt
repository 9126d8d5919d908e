// Stand-in for the mediation SDK's native request com.velvovik.mediation.core.NativeAdRequest (not available here).
package com.velvovik.mediation.core

open class NativeAdRequest
