package config

/** The Play subscription this app sells. */
object AppConfig {
    /**
     * A compile-time constant, so it is inlined wherever it is used.
     */
    const val subscriptionProductId = "premium_subscription"
}
