package com.meltario.neightyfive

import android.app.Application
import com.google.firebase.FirebaseApp
import com.meltario.neightyfive.home.HomeViewModel
import billing.BillingState

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider does this where AAR manifests are merged; analytics needs it.
        FirebaseApp.initializeApp(this)
        HomeViewModel.load(this)
        BillingState.connect(this)
    }
}
