/*
 * Forwards each subscription flow value to SubsFragment.showOffer, null included before any offer
 * exists.
 */
package collectors

import billing.SubscriptionOffer
import com.meltario.neightyfive.subscription.inapp.SubsFragment
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of the subscription flow to the offer screen. */
class SubsFragmentCollector(val fragment: SubsFragment, val kind: Int) : FlowCollector<SubscriptionOffer?> {
    override suspend fun emit(value: SubscriptionOffer?) = fragment.showOffer(value)
}
