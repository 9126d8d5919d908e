/*
 * Builds Play Billing objects from JSON and drives BillingSetupListener and BillingSpanDispatcher
 * callbacks directly, then checks SubscriptionState, BillingState and the events recorded by
 * AnalyticsLogger. Those objects are process-wide, so resetBilling runs before each test to clear
 * the access level, offer, purchase token and recorded events. Tests that need a real round trip
 * idle the main looper so that posted callbacks run.
 */
package billing

import android.os.Looper.getMainLooper
import app.ads.view.AnalyticsLogger
import app.dispatch2.BillingSpanDispatcher
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsResult
import config.AppConfig
import core.SubscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.AccessLevel
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import org.robolectric.Robolectric

/**
 * Only the response code is set, which is all the code under test reads in these tests.
 */
fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

/** Product details as Play sends them: one offer with a free week, then a monthly price. */
fun productDetails(id: String = AppConfig.subscriptionProductId, offers: Int = 1): ProductDetails {
    // The free phase costs 0 micros over P1W for one cycle. The paid phase is 4990000 micros, that
    // is 4.99 USD, per P1M. The offer assertions take the trial period from the first phase and
    // the price and period from the second.
    val offer = """{"offerIdToken":"offer-token","basePlanId":"monthly","offerId":"trial","offerTags":[],"pricingPhases":[
        {"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free","billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1},
        {"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99","billingPeriod":"P1M","recurrenceMode":1}]}"""
    val json = """{"productId":"$id","type":"subs","title":"Premium","name":"Premium","description":"",
        "skuDetailsToken":"sku-token","subscriptionOfferDetails":[${List(offers) { offer }.joinToString(",")}]}"""
    // ProductDetails is built by calling its declared one-String constructor through reflection,
    // with access forced, on the JSON above.
    return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
}

/**
 * purchaseState defaults to 0. The test below passes 4 for a pending purchase, and "sig" fills the
 * signature argument.
 */
fun purchase(acknowledged: Boolean, state: Int = 0) = Purchase(
    """{"orderId":"GPA.1","packageName":"com.meltario.neightyfive","productId":"${AppConfig.subscriptionProductId}",
    "purchaseTime":1,"purchaseState":$state,"purchaseToken":"purchase-token","acknowledged":$acknowledged}""", "sig"
)

/**
 * Returns the parameter bundles of every recorded event with this name, in the order they were
 * logged.
 */
fun events(name: String) = AnalyticsLogger.getAnalytics().events.filter { it.first == name }.map { it.second }

fun resetBilling() {
    SubscriptionState.accessLevel = AccessLevel.FREE
    BillingState.offer.value = null
    BillingState.purchaseToken = ""
    AnalyticsLogger.getAnalytics().events.clear()
}

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Before
    fun setUp() = resetBilling()

    /** The app starts the connection; here no store answers, so the app stays unpaid. */
    @Test
    fun appStartConnectsAndStaysUnpaidWithoutStore() {
        // The client already exists before the test calls connect, so it is created earlier.
        assertNotNull(BillingState.billingClient)
        BillingState.connect(org.robolectric.RuntimeEnvironment.getApplication())
        // Runs the setup result posted to the main looper. Without a store that result is an
        // error.
        shadowOf(getMainLooper()).idle()
        // The type parameter holds the response code as text, as the next test checks for each
        // code.
        assertEquals("3", events("load_billing_error").last().getString("type"))
        assertFalse(SubscriptionState.isActive())
        assertNull(BillingState.subscriptionFlow.value)
    }

    @Test
    fun eachSetupErrorLogsItsTypeAndFallsBackToFree() {
        val listener = BillingSetupListener(BillingState.billingClient!!)
        for (code in listOf(BillingResponseCode.ERROR, BillingResponseCode.NETWORK_ERROR,
            BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.BILLING_UNAVAILABLE)) {
            // Premium access and an offer are set before every code, so each round shows both
            // being cleared again.
            SubscriptionState.accessLevel = AccessLevel.PREMIUM
            BillingState.offer.value = SubscriptionOffer(productDetails(), "t", "p", "USD", "", "P1M")
            listener.onBillingSetupFinished(result(code))
            assertEquals(code.toString(), events("load_billing_error").last().getString("type"))
            assertEquals(AccessLevel.FREE, SubscriptionState.accessLevel)
            assertNull(BillingState.offer.value)
        }
        // Codes other than these and OK change nothing.
        SubscriptionState.accessLevel = AccessLevel.PREMIUM
        // USER_CANCELED is outside the four error codes, so premium access is kept.
        listener.onBillingSetupFinished(result(BillingResponseCode.USER_CANCELED))
        assertEquals(AccessLevel.PREMIUM, SubscriptionState.accessLevel)
    }

    /** OK: both queries go out on the client and their answers come back through BillingSpanDispatcher. */
    @Test
    fun okSetupQueriesProductDetailsAndPurchases() {
        BillingSetupListener(BillingState.billingClient!!).onBillingSetupFinished(result(BillingResponseCode.OK))
        assertTrue(BillingState.isConnected)
        // The answers to the queries arrive asynchronously. The loop idles the main looper every
        // 20 ms for up to 5 s until the details event appears.
        val end = System.currentTimeMillis() + 5000
        while (events("billing_in_rub_or_null_details").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle(); Thread.sleep(20)
        }
        // The unconnected client answers the details query with an error: no offer.
        assertEquals("product_is_null", events("billing_in_rub_or_null_details")[0].getString("price_currency"))
        assertFalse(SubscriptionState.isActive())
    }

    /** The offer is built from the product details. */
    @Test
    fun productDetailsBecomeTheOffer() {
        BillingSpanDispatcher(0).onProductDetailsResponse(result(0), QueryProductDetailsResult.create(listOf(productDetails()), emptyList()))
        val offer = BillingState.offer.value!!
        // Traced through productDetails(): the token is "offer-token", the price "$4.99" and the
        // currency USD come from the paid phase, P1W comes from the free phase and P1M from the
        // paid one.
        assertEquals(listOf("offer-token", "$4.99", "USD", "P1W", "P1M"),
            listOf(offer.offerToken, offer.price, offer.priceCurrencyCode, offer.freeTrialPeriod, offer.subscriptionPeriod))
        // No details event is logged when an offer is built.
        assertTrue(events("billing_in_rub_or_null_details").isEmpty())
    }

    @Test
    fun noOfferFromErrorOtherProductOrSeveralOffers() {
        val dispatcher = BillingSpanDispatcher(0)
        // Three failing cases: an error code with valid details, a different product id, and two
        // offers. Each one clears the offer set before it and logs one event, which gives three
        // events in total.
        for ((code, details) in listOf(BillingResponseCode.ERROR to productDetails(), 0 to productDetails("other"), 0 to productDetails(offers = 2))) {
            BillingState.offer.value = SubscriptionOffer(productDetails(), "t", "p", "USD", "", "P1M")
            dispatcher.onProductDetailsResponse(result(code), QueryProductDetailsResult.create(listOf(details), emptyList()))
            assertNull(BillingState.offer.value)
        }
        assertEquals(3, events("billing_in_rub_or_null_details").size)
    }

    /** A new purchase is acknowledged and makes the user premium; a failed update makes them free. */
    @Test
    fun purchasesSetTheSubscriptionState() {
        val dispatcher = BillingSpanDispatcher(0)
        // A new purchase counts even when it is not acknowledged, and its token is stored.
        dispatcher.onPurchasesUpdated(result(0), mutableListOf(purchase(acknowledged = false)))
        assertTrue(SubscriptionState.isSubscribed() && SubscriptionState.isUnlocked())
        assertEquals("purchase-token", BillingState.purchaseToken)

        // A non-OK update with a null list takes the active state away again.
        dispatcher.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        assertFalse(SubscriptionState.isActive())

        // A pending purchase grants nothing.
        dispatcher.onPurchasesUpdated(result(0), mutableListOf(purchase(acknowledged = false, state = 4)))
        assertFalse(SubscriptionState.isActive())
    }

    @Test
    fun queriedPurchasesCountOnlyWhenAcknowledged() {
        val dispatcher = BillingSpanDispatcher(0)
        // Unlike onPurchasesUpdated, a queried purchase counts only when it is acknowledged and
        // the response code is OK. Each of the two failing cases below breaks one of those
        // conditions.
        dispatcher.onQueryPurchasesResponse(result(0), mutableListOf(purchase(acknowledged = false)))
        assertFalse(SubscriptionState.isActive())
        dispatcher.onQueryPurchasesResponse(result(BillingResponseCode.ERROR), mutableListOf(purchase(acknowledged = true)))
        assertFalse(SubscriptionState.isActive())
        dispatcher.onQueryPurchasesResponse(result(0), mutableListOf(purchase(acknowledged = true)))
        assertTrue(SubscriptionState.isActive())
    }

    /** A purchase (set by this test's own call) shows on the mod screen: no subscription hint. */
    @Test
    fun purchaseShowsAsSubscribedOnModScreen() {
        // The offer is set first so that the screen has a price to show.
        BillingState.offer.value = SubscriptionOffer(productDetails(), "t", "$4.99", "USD", "", "P1M")
        fun hintShown(): Boolean {
            // needSubs = true makes the hint depend on the subscription state.
            CurrentModFragment.currentMod = currentmod.mod("http://127.0.0.1:9", needSubs = true)
            // A fresh activity and fragment are built on every call, so the view reflects the
            // subscription state at the time of the call. The theme is set before setup, so the
            // views are created with it.
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
            val activity = controller.get().apply { setTheme(R.style.Theme_App) }
            controller.setup()
            val fragment = CurrentModFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            return fragment.requireView().requireViewById<View>(R.id.subscriptionRequired).isVisible
        }
        assertTrue(hintShown())
        // An acknowledged purchase passed through the dispatcher makes the user subscribed, so the
        // next screen has no hint.
        BillingSpanDispatcher(0).onPurchasesUpdated(result(0), mutableListOf(purchase(acknowledged = true)))
        assertFalse(hintShown())
    }
}
