/*
 * An AdProvider that never loads or shows anything: prepare and show do nothing, isLoaded and
 * isReady are always false, and result() always throws ProviderException carrying managerId.
 */
package app.ads.manager

import androidx.fragment.app.FragmentActivity
import ads.AdProvider
import app.ads.callback.ShowCallback
import app.errors.ProviderException
import app.listeners.LoadListener
import app.results.ResultSource

class ManagerAdapter(managerId: String, adType: Int) : AdProvider, ResultSource {
    /**
     * For adType 1 or 2 the id is kept as given; for 0 and any other value it is passed through
     * a_2.k together with "UnityScar".
     */
    val managerId: String = when (adType) {
        0 -> com.mbridge.msdk.dycreator.baseview.a_2.k("UnityScar", managerId)
        1 -> managerId
        2 -> managerId
        else -> com.mbridge.msdk.dycreator.baseview.a_2.k("UnityScar", managerId)
    }

    override fun identifier(): String = managerId
    override fun prepare(activity: FragmentActivity, listener: LoadListener) = Unit
    override val isLoaded: Boolean get() = false
    override val isReady: Boolean get() = false

    override fun show(activity: FragmentActivity, listener: ShowCallback) = Unit

    override fun result(): Any? {
        throw ProviderException(managerId)
    }
}
