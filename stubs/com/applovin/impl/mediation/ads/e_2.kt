// Stand-in for R8-outlined JSON and log helpers the code calls as com.applovin.impl.mediation.ads.e_2 (not available here).
package com.applovin.impl.mediation.ads

import ads.AdError
import android.util.Log
import com.velvovik.internal.JsonBuilder
import com.velvovik.internal.content.nativead.ContentLoadRequest

object e_2 {
    /** Reports a failure to the request. */
    @JvmStatic
    fun m(code: Int, message: String, request: ContentLoadRequest) {
        request.onFailure(AdError(code, message))
    }

    /** beginScope, then one int entry. */
    @JvmStatic
    fun o(json: JsonBuilder, empty: Int, open: String, key: String, value: Int) {
        json.beginScope(empty, open)
        json.name(key)
        json.intValue(value)
    }

    /** Two int entries. */
    @JvmStatic
    fun p(json: JsonBuilder, k1: String, v1: Int, k2: String, v2: Int) {
        json.name(k1)
        json.intValue(v1)
        json.name(k2)
        json.intValue(v2)
    }

    /** A name, a new scope, then the first name inside it. */
    @JvmStatic
    fun q(json: JsonBuilder, k1: String, empty: Int, open: String, k2: String) {
        json.name(k1)
        json.beginScope(empty, open)
        json.name(k2)
    }

    /** Appends the error to the message and logs it under tag. */
    @JvmStatic
    fun r(e: Throwable, message: StringBuilder, tag: String) {
        message.append(e)
        Log.e(tag, message.toString())
    }

    /** Logs message with the error's stack trace at the given priority. */
    @JvmStatic
    fun u(message: String?, e: Throwable?, tag: Any?, level: Int) {
        Log.println(level, "AppLovinSdk", message + Log.getStackTraceString(e))
    }
}
