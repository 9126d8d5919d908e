package app.home

import androidx.lifecycle.whenStarted
import app.flow.FragmentFlowCollector
import com.meltario.neightyfive.home.HomeFragment
import com.meltario.neightyfive.home.HomeViewModel

// Collects the home state flow into the fragment inside the lifecycle-bound block.
suspend fun collectHomeLifecycle(fragment: HomeFragment) {
    fragment.whenStarted {
        // collect suspends until the flow completes or the enclosing block is cancelled.
        HomeViewModel.state.collect(FragmentFlowCollector(fragment, 1))
    }
}
