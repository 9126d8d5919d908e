package billing

import kotlinx.coroutines.flow.MutableStateFlow

/** What billing knows: the token of the active purchase and the subscription offer. */
object BillingState {
    var purchaseToken = ""
    val offer = MutableStateFlow<SubscriptionOffer?>(null)
}
