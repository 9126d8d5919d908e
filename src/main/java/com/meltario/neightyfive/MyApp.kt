package com.meltario.neightyfive

import android.app.Application

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
