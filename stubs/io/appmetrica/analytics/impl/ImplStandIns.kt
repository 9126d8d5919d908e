// Stand-in for AppMetrica SDK internals of io.appmetrica.analytics.impl (not available here).
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.plugins.PluginErrorDetails

open class I0_2 {
    companion object {
        @JvmStatic fun a(a: I0_2, s1: String, s2: String, s3: String) {}
    }
}
open class O0_2 {
    companion object {
        @JvmStatic fun a(a: O0_2, s1: String, s2: String, details: PluginErrorDetails) {}
    }
}
