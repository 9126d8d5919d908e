/*
 * Reacts to the outcome of connecting to the billing service by updating shared subscription
 * state. On any of the four listed failure codes it logs an analytics event, sets the access level
 * to free and clears the published subscription. On success it marks the holder connected and
 * queries details for the configured subscription product on an IO coroutine. It also asks for
 * current subscription purchases, whose result goes to a dispatcher. A disconnect only clears the
 * connected flag.
 */
package billing

import app.ads.view.AnalyticsLogger
import android.os.Bundle
import android.util.Log
import app.dispatch2.BillingSpanDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AccessLevel
import core.SubscriptionState

class BillingSetupListener(val client: BillingClient) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Response codes not named in either branch leave all state unchanged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d("firebaseEvent",billingResult.responseCode.toString())
                val bundle = Bundle()
                bundle.putString("type", billingResult.responseCode.toString())
                AnalyticsLogger.getAnalytics().logEvent("load_billing_error", bundle)
                SubscriptionState.accessLevel = AccessLevel.FREE
                // Setting the value to null tells collectors of the flow that there is no
                // subscription.
                SubscriptionHolder.subscriptionFlow.value = null
            }

            BillingClient.BillingResponseCode.OK -> {
                Log.d("firebaseEvent",billingResult.responseCode.toString())
                SubscriptionHolder.isConnected = true
                // Product details go through the holder's client rather than the constructor's
                // client, and this query is skipped when the holder's client is null.
                SubscriptionHolder.billingClient?.let { client ->

                    val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                        .setProductList(
                            listOf(
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(AppConfig.subscriptionProductId)
                                    .setProductType("subs")
                                    .build()
                            )
                        )

                    // A new scope is created for each call, so the query runs after this callback
                    // has already returned.
                    CoroutineScope(Dispatchers.IO).launch {
                        queryProductDetails(
                            client,
                            queryProductDetailsParams
                        )
                    }
                }

                val productType = BillingClient.ProductType.SUBS
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(productType)
                    .build()

                // Purchases are queried on the constructor's client, and BillingSpanDispatcher(0)
                // receives the result.
                client.queryPurchasesAsync(params, BillingSpanDispatcher(0))
            }
        }
    }

    override fun onBillingServiceDisconnected() {

        // Only the flag changes here, and no reconnect is started.
        SubscriptionHolder.isConnected = false
    }
}
