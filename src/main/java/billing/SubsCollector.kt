/*
 * Sends each value of the shared subscription flow to a collector that wraps the given fragment.
 */
package billing

import collectors.SubsFragmentCollector
import com.meltario.neightyfive.subscription.inapp.SubsFragment

suspend fun collectSubscriptions(fragment: SubsFragment) {
    SubscriptionHolder.subscriptionFlow.collect(SubsFragmentCollector(fragment, 2))
}
