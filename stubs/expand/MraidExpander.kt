// Stand-in for the ad rendering engine's MRAID expand handler expand.MraidExpander (not available here).
package expand

import android.content.Context
import callbacks.DispatchCallback

open class MraidExpander(@JvmField var bridge: Any?, @JvmField var webView: Any?) {
    @JvmField
    var expandedWith: DispatchCallback? = null

    open fun expand(context: Context, callback: DispatchCallback) {
        expandedWith = callback
    }
}
