/*
 * Bundles a product's details with one offer token and that offer's price, currency and period
 * strings.
 */
package billing

import com.android.billingclient.api.ProductDetails

data class SubscriptionOffer(
    val productDetails: ProductDetails,
    val offerToken: String,
    val price: String,
    val priceCurrencyCode: String,
    val freeTrialPeriod: String,
    val subscriptionPeriod: String
)
