package com.meltario.neightyfive

import android.app.Application
import com.meltario.neightyfive.home.HomeViewModel
import billing.BillingState

class MyApp : Application() {
    companion object {
        /** The ad provider that shows rewarded ads; none until the ads SDK is set up. */
        var adProvider: ads.AdProvider? = null
    }

    override fun onCreate() {
        super.onCreate()
        HomeViewModel.load(this)
        BillingState.connect(this)
    }
}
