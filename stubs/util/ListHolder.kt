// Stand-in for the mediation SDK's listener list util.ListHolder (not available here).
package util

open class ListHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var head: Any? = null
}
