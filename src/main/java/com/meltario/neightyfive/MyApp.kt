package com.meltario.neightyfive

import android.app.Application
import com.meltario.neightyfive.home.HomeViewModel
import billing.BillingState
import com.google.firebase.FirebaseApp

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        HomeViewModel.load(this)
        FirebaseApp.initializeApp(this)
        BillingState.connect(this)
    }
}
