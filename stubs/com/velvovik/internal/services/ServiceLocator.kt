// Stand-in for the mediation SDK's service hub com.velvovik.internal.services.ServiceLocator (not in the first commit).
package com.velvovik.internal.services

import android.app.Application
import android.content.Context
import com.velvovik.adapters.exchange.nativead.PrivacyPolicyHandler

object ServiceLocator {
    @JvmField var privacy = PrivacyPolicyHandler()
    @JvmField val contextService = ContextService()
}

/** The framework sets app when it starts. */
class ContextService {
    @JvmField var app: Application? = null

    fun getApplication(): Application = app!!
    fun getContext(): Context = getApplication()
}
