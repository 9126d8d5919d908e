// Stand-in for ironSource SDK internals of com.ironsource (not available here).
package com.ironsource

import com.unity3d.mediation.rewarded.LevelPlayReward

open class J2_2
open class d3_2
open class Sc
open class V0_2 {
    open class a_2
}
open class Ba {
    companion object {
        @JvmStatic fun c(a: Ba, b: J2_2, c: d3_2, time: Long) {}
    }
}
open class Va {
    companion object {
        @JvmStatic fun f(a: Sc, reward: LevelPlayReward, s: String, b: V0_2.a_2) {}
    }
}
