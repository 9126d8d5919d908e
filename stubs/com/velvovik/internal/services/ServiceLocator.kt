// Stand-in for the mediation SDK's service locator com.velvovik.internal.services.ServiceLocator (not available here).
package com.velvovik.internal.services

object ServiceLocator {
    class SessionTimer(@JvmField var duration: Long, @JvmField var startTime: Long)
    class Privacy(@JvmField var gdprApplied: Boolean = false, @JvmField var consent: Boolean? = null) {
        fun isGdprApplied(): Boolean = gdprApplied
        fun resolveConsent(): Boolean? = consent
    }
    class ConsentData(@JvmField var tcfString: String? = null)
    class PublisherInfo(@JvmField var id: String? = null, @JvmField var name: String? = null)

    @JvmField
    var impressionDepth: Int = 0
    @JvmField
    var sessionTimer: SessionTimer? = null
    @JvmField
    var privacy = Privacy()
    @JvmField
    var consentData = ConsentData()
    @JvmField
    var publisherInfo = PublisherInfo()
}
