// Stand-in for the mediation SDK's services holder com.velvovik.adapters.exchange.rendering.sdk.calendar.SdkServices (not available here).
package com.velvovik.adapters.exchange.rendering.sdk.calendar

class SdkServices(@JvmField val main: Any?)
