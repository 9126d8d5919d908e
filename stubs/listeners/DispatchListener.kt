// Stand-in for the ad rendering engine's load listener listeners.DispatchListener (not available here).
package listeners

import callbacks.DispatchCallback
import expand.MraidExpander

open class DispatchListener(
    @JvmField val expander: MraidExpander, @JvmField val callback: DispatchCallback,
    @JvmField val flag: Boolean, @JvmField val kind: Int
)
