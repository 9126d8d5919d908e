// Stand-in for the mediation SDK's accessor of AppLovin SDK internals sdkinternals.AppLovinInternals (not available here).
package sdkinternals

import com.applovin.impl.sdk.q_2
import com.applovin.sdk.AppLovinSdk

object AppLovinInternals {
    @JvmStatic
    fun getCoreSdk(sdk: AppLovinSdk): CoreSdk = CoreSdk(sdk)

    class CoreSdk(private val sdk: AppLovinSdk) {
        /** The mediation tracker. */
        fun c0(): q_2 = sdk.mediationTracker
    }
}
