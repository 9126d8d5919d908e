package com.meltario.neightyfive

import android.app.Application
import billing.BillingState

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        BillingState.connect(this)
    }
}
