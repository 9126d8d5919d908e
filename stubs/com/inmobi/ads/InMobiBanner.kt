// Stand-in for the InMobi SDK class com.inmobi.ads.InMobiBanner (not available here).
package com.inmobi.ads

open class InMobiBanner {
    companion object {
        @JvmStatic fun a(banner: InMobiBanner, block: kotlin.jvm.functions.Function0<*>) {}
    }
}
