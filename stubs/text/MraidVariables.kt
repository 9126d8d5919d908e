// Stand-in for the ad rendering engine's MRAID state holder text.MraidVariables (not available here).
package text

open class MraidVariables(@JvmField var state: Any? = null, @JvmField var url: String? = null)
