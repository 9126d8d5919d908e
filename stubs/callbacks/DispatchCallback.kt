// Stand-in for the ad rendering engine's R8 lambda callbacks.DispatchCallback (not available here).
package callbacks

open class DispatchCallback(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?)
