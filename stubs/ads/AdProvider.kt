// Stand-in for the mediation SDK's ad provider interface ads.AdProvider (not available here).
package ads

import androidx.fragment.app.FragmentActivity
import app.ads.callback.ShowCallback
import app.listeners.LoadListener

interface AdProvider {
    fun identifier(): String
    fun prepare(activity: FragmentActivity, listener: LoadListener)
    val isLoaded: Boolean
    val isReady: Boolean
    fun show(activity: FragmentActivity, listener: ShowCallback)
}
