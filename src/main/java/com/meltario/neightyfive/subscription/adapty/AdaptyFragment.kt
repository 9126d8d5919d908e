/*
 * Never shows its own content: once its view is created it logs a failed_open_adapty analytics
 * event, removes itself from the back stack and navigates to home. adShowing is set when the view
 * is created, and AdActivityTracker.screenLeft runs when it is destroyed.
 */
package com.meltario.neightyfive.subscription.adapty

import app.ads.callback.AdActivityTracker
import app.ads.view.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import databinding.AdaptyBinding

class AdaptyFragment: Fragment() {

    private val binding: AdaptyBinding by  lazy  {
        AdaptyBinding.inflate(layoutInflater)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdActivityTracker.adShowing = true
        AnalyticsLogger.getAnalytics().logEvent(
            "failed_open_adapty",
            bundleOf("error" to "AdaptyFragment.showPaywall viewConf is null")
        )
        // Popping inclusive first keeps this screen out of the back stack, so going back from home
        // does not return here.
        findNavController().popBackStack(R.id.adaptyFragment, true)
        findNavController().navigate(R.id.homeFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdActivityTracker.screenLeft()
    }
}
