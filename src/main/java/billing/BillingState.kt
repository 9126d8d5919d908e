/*
 * Billing globals. connect builds a BillingClient whose purchase updates go to
 * BillingSpanDispatcher, stores it, then starts the connection with a BillingSetupListener. offer
 * holds the current subscription offer, and subscriptionFlow and state return that same flow.
 */
package billing

import android.content.Context
import app.dispatch2.BillingSpanDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow

/** The billing holder (also named SubscriptionHolder and DeactivateStateHolder): the client, the
 * token of the active purchase and the subscription offer. Access itself is core.SubscriptionState. */
object BillingState {
    var purchaseToken = ""
    /**
     * Null until an offer is published, so collectors see null first.
     */
    val offer = MutableStateFlow<SubscriptionOffer?>(null)
    val subscriptionFlow get() = offer
    val state get() = offer
    var billingClient: BillingClient? = null
    var isConnected = false

    /** Creates the client, with BillingSpanDispatcher as its purchases listener, and connects it. */
    fun connect(context: Context) {
        val client = BillingClient.newBuilder(context).setListener(BillingSpanDispatcher(0))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        // Stored before startConnection; isConnected is not set here.
        billingClient = client
        client.startConnection(BillingSetupListener(client))
    }
}

typealias SubscriptionHolder = BillingState
typealias DeactivateStateHolder = BillingState
