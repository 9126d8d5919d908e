/*
 * Keeps the subscription provider and access level in process memory. Every is* check comes from
 * accessLevel; hasFullAccess and its alias read BillingState's offer instead.
 */
package core

import billing.BillingState
import state.AccessLevel

enum class SubscriptionProvider { GooglePlay, Adapty }

/**
 * The one subscription state of the app: every SubscriptionState name reads it, billing writes it.
 */
object SubscriptionState {
    var provider = SubscriptionProvider.GooglePlay
    var accessLevel = AccessLevel.FREE

    /**
     * isSubscribed and isPremiumActive are aliases of this check, which is true only for PREMIUM.
     */
    fun isActive() = accessLevel == AccessLevel.PREMIUM
    fun isSubscribed() = isActive()
    fun isPremiumActive() = isActive()

    /** A subscription can be bought: billing delivered an offer. */
    fun hasFullAccess() = BillingState.offer.value != null
    fun isSubscribedLifecycle() = hasFullAccess()

    /** A locked mod may be downloaded: subscribed, or unlocked for this session. */
    fun isUnlocked() = isActive() || accessLevel == AccessLevel.UNLOCKED
}
