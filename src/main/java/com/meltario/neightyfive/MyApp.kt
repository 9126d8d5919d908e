package com.meltario.neightyfive

import android.app.Application
import com.meltario.neightyfive.home.HomeViewModel

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        HomeViewModel.load(this)
    }
}
