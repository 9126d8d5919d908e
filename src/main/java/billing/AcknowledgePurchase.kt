/*
 * Builds the acknowledgement request and sends it through the shared billing client, which must
 * already be non-null.
 */
package billing

import com.android.billingclient.api.AcknowledgePurchaseParams

suspend fun acknowledgePurchase(builder: AcknowledgePurchaseParams.Builder) {
    SubscriptionHolder.billingClient!!.acknowledgePurchase(builder.build(),{
            billingResult ->

    } )
}
