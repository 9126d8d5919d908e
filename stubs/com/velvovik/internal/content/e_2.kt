// Stand-in for the mediation SDK's error with a cause com.velvovik.internal.content.e_2 (not available here).
package com.velvovik.internal.content

import ads.AdError

open class e_2(message: String, @JvmField val cause: Throwable) : AdError(0, message)
