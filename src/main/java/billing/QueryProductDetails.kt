/*
 * Starts the async product query; the result arrives on BillingSpanDispatcher, not as a return
 * value.
 */
package billing

import app.dispatch2.BillingSpanDispatcher
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

/** Queries the product details; BillingSpanDispatcher turns the answer into the offer. */
fun queryProductDetails(client: BillingClient, params: QueryProductDetailsParams.Builder) {
    // build() runs here, so callers pass an unfinished builder.
    client.queryProductDetailsAsync(params.build(), BillingSpanDispatcher(0))
}
