// Stand-in for the mediation SDK's defaults defaults.DefaultConfig (not available here).
package defaults

open class DefaultConfig {
    @JvmField
    var defaultExtraFill: Boolean = true

    companion object {
        @JvmField
        val instance = DefaultConfig()
    }
}
