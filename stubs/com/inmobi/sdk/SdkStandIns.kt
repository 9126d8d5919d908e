// Stand-in for InMobi SDK classes of com.inmobi.sdk (not available here).
package com.inmobi.sdk

import android.content.Context
import org.json.JSONObject

interface SdkInitializationListener

open class InMobiSdk {
    companion object {
        @JvmStatic fun a(context: Context, listener: SdkInitializationListener, accountId: String, consent: JSONObject) {}
    }
}
