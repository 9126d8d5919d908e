/*
 * Sets up the single activity and, on a fresh launch, pushes the splash destination over the
 * graph's start screen. BaseFragment.navigate() later pops the splash so that screen shows.
 */
package com.meltario.neightyfive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/** Hosts the navigation graph; the splash is shown over the home screen when the app starts. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A recreated activity restores its own back stack, so the splash is pushed only once per
        // fresh launch.
        if (savedInstanceState == null) {
            val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
            host.navController.navigate(R.id.splashFragment)
            // Before the home view exists: a view replaced while it enters keeps alpha 0, and home reuses its view.
            host.childFragmentManager.executePendingTransactions()
        }
    }
}
