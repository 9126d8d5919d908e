// Stand-in for Yandex Mobile Ads internals of yads (not available here).
package yads

import kotlin.jvm.internal.Ref

open class cv4
open class h75
open class l14
open class h14
open class r04
open class ji1
open class ea_2 {
    companion object {
        @JvmStatic fun a(a: cv4, s: String, map: Map<String, Any>, b: h75) {}
    }
}
open class k14 {
    fun a(a: l14, b: h14, c: r04) {}
    fun a(a: l14?, c: r04?) {}
}
open class qi1 {
    companion object {
        @JvmStatic fun a(ref: Ref.ObjectRef<*>, a: qi1, s: String, b: ji1) {}
    }
}
