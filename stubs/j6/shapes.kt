// Stand-in for R8-renamed shape classes j6.* (Material's shape model; these names are not in the served artifact).
package j6

import r6.x_2

/** Rounded corner treatment. */
class k_2 : x_2()

/** Cut corner treatment. */
class e_2 : x_2()

/** Corner size. */
open class d_2

/** Absolute corner size. */
class a_2(@JvmField val size: Float) : d_2()

/** Edge treatment. */
open class f_2(@JvmField val flags: Int)

/** Shape appearance: four corners, four corner sizes, four edges. */
class l_2(unused: Int) {
    @JvmField var a: x_2? = null
    @JvmField var b: x_2? = null
    @JvmField var c: x_2? = null
    @JvmField var d: x_2? = null
    @JvmField var e: d_2? = null
    @JvmField var f: d_2? = null
    @JvmField var g: d_2? = null
    @JvmField var h: d_2? = null
    @JvmField var i: f_2? = null
    @JvmField var j_2: f_2? = null
    @JvmField var k: f_2? = null
    @JvmField var l: f_2? = null
}
