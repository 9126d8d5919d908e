/*
 * Shows the subscription offer. The refuse button goes back, and subscription data is collected
 * while the view lives. showOffer fills the details text and sets up the try button, which has no
 * listener until an offer arrives. onAlreadySubscribed sends a subscribed user to the deactivation
 * screen.
 */
package com.meltario.neightyfive.subscription.inapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import billing.SubscriptionOffer
import billing.collectSubscriptions
import com.meltario.neightyfive.R
import databinding.SubsBinding
import kotlinx.coroutines.launch
import ui.clicks.ClickDispatcher

/** The subscription offer screen: shows the offer billing delivered; the try button buys it. */
class SubsFragment : Fragment() {

    /**
     * The binding is inflated once per fragment instance, not once per view, so onCreateView
     * returns the same root view if the view is created again.
     */
    private val binding: SubsBinding by lazy { SubsBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refuseBtn.setOnClickListener { findNavController().popBackStack() }
        // The collection runs in viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch { collectSubscriptions(this@SubsFragment) }
    }

    /** Shows the offer; with none (no store, no product) the try button does nothing. */
    fun showOffer(offer: SubscriptionOffer?) {
        if (offer == null) return
        // With an empty freeTrialPeriod the recurring text gets two arguments, the price and the
        // period. Otherwise the trial text gets three, with the trial period first.
        binding.details.text = if (offer.freeTrialPeriod.isEmpty()) {
            getString(R.string.subs_recurring_details, offer.price, offer.subscriptionPeriod)
        } else {
            getString(R.string.subs_details, offer.freeTrialPeriod, offer.price, offer.subscriptionPeriod)
        }
        // Replaces any earlier listener, so a later offer changes what the button buys.
        binding.tryForFreeBtn.setOnClickListener(ClickDispatcher(11, this, offer))
    }

    /** The try button of a subscribed user leads to the subscription's own screen. */
    fun onAlreadySubscribed() {
        findNavController().navigate(R.id.deactivateSubFragment)
    }
}
