// Stand-in for the mediation SDK's service locator com.velvovik.internal.services.ServiceLocator (not available here).
package com.velvovik.internal.services

import android.app.Application
import android.content.Context
import com.velvovik.adapters.exchange.nativead.PrivacyPolicyHandler

object ServiceLocator {
    class SessionTimer(@JvmField var duration: Long, @JvmField var startTime: Long)
    class ConsentData(@JvmField var tcfString: String? = null)
    class PublisherInfo(@JvmField var id: String? = null, @JvmField var name: String? = null)

    @JvmField
    var impressionDepth: Int = 0
    @JvmField
    var sessionTimer: SessionTimer? = null
    @JvmField
    var privacy = PrivacyPolicyHandler()
    @JvmField
    var consentData = ConsentData()
    @JvmField
    var publisherInfo = PublisherInfo()
    @JvmField
    val contextService = ContextService()
}

/** The framework sets app when it starts. */
class ContextService {
    @JvmField var app: Application? = null

    fun getApplication(): Application = app!!
    fun getContext(): Context = getApplication()
}
