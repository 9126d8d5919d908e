package app.access

import androidx.fragment.app.FragmentActivity

/** Access to mods for users without a subscription. */
object ModAccess {
    /** True while a request runs: taps on rows do nothing meanwhile. */
    var isLocked = false
    var firstClickDone = false

    /** Grants the mod: the result goes to [onResult]. */
    fun request(activity: FragmentActivity, onResult: (Any?) -> Any?) {
        isLocked = true
        try {
            onResult(true)
        } finally {
            isLocked = false
        }
    }
}
