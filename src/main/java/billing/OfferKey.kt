/*
 * Pairs a base plan id with an optional offer id and compares them by value.
 */
package billing

data class OfferKey(
    val basePlanId: String,
    val offerId: String?
)
