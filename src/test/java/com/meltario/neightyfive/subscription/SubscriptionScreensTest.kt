/*
 * Runs the in-app subscription offer screen and the deactivate screen inside subscriptionNav's
 * harness, with Google Play as the provider. Offers arrive through BillingState.offer and access
 * through SubscriptionState. Tests click views by id, idle the main looper, then read text,
 * dialogs, started intents and the current destination. The last two tests build the screen
 * bindings through ThunkFunction, and start a full MainActivity to check the home screen's
 * subscription link after BillingSpanDispatcher reports a purchase.
 */
package com.meltario.neightyfive.subscription

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.fragment
import app.dispatch2.ThunkFunction
import billing.BillingState
import billing.purchase
import billing.result
import app.dispatch2.BillingSpanDispatcher
import androidx.navigation.fragment.NavHostFragment
import com.meltario.neightyfive.MainActivity
import org.robolectric.Robolectric
import databinding.DeactivateSubBinding
import databinding.SubsBinding
import billing.SubscriptionOffer
import billing.productDetails
import com.meltario.neightyfive.R
import com.meltario.neightyfive.subscription.deactivate.DeactivateSubFragment
import com.meltario.neightyfive.subscription.inapp.SubsFragment
import core.SubscriptionProvider
import core.SubscriptionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.AccessLevel

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var nav: NavController
    /**
     * A getter, so each use builds a new SubscriptionOffer priced at 4.99 USD, with P1W as the
     * free period and P1M as the billing period.
     */
    private val offer get() = SubscriptionOffer(productDetails(), "offer-token", "$4.99", "USD", "P1W", "P1M")

    @Before
    fun setUp() {
        // The provider is static, and one test below changes it, so it is set again before every
        // test.
        SubscriptionState.provider = SubscriptionProvider.GooglePlay
        val (a, n) = subscriptionNav {
            fragment<SubsFragment>(R.id.subsFragment)
            fragment<DeactivateSubFragment>(R.id.deactivateSubFragment)
        }
        activity = a; nav = n
    }

    /**
     * open and click both idle the looper after acting, so navigation and flow updates have run
     * before any assertion.
     */
    private fun open(id: Int) { nav.navigate(id); idle() }
    private fun idle() = shadowOf(getMainLooper()).idle()
    private fun click(id: Int) { activity.requireViewById<android.view.View>(id).performClick(); idle() }

    /** The offer screen shows the offer the flow delivers; refuse leaves. */
    @Test
    fun offerScreenShowsOfferAndRefuseLeaves() {
        open(R.id.subsFragment)
        // The offer arrives after the screen is open, so the details text comes from the flow's
        // update: the free period first, then the price and period.
        BillingState.offer.value = offer
        idle()
        assertEquals("P1W free, then $4.99 every P1M", activity.requireViewById<TextView>(R.id.details).text.toString())
        click(R.id.refuseBtn)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    /** The try button of a subscribed user takes the other branch (kind 11). */
    @Test
    fun tryButtonBuysOrLeadsSubscribedUserOn() {
        // Here the offer is set before opening. With FREE access the try button starts a purchase
        // and the screen stays put, while PREMIUM access sends the user to the deactivate screen.
        BillingState.offer.value = offer
        open(R.id.subsFragment)
        click(R.id.tryForFreeBtn) // The flow goes to the client, which reaches no store here.
        assertEquals(R.id.subsFragment, nav.currentDestination!!.id)
        assertEquals(AccessLevel.FREE, SubscriptionState.accessLevel)
        SubscriptionState.accessLevel = AccessLevel.PREMIUM
        click(R.id.tryForFreeBtn)
        assertEquals(R.id.deactivateSubFragment, nav.currentDestination!!.id)
    }

    /** Back goes back; confirm asks first (kind 10), then opens Play's subscriptions page. */
    @Test
    fun deactivateScreenAsksThenOpensPlaySubscriptions() {
        BillingState.offer.value = offer
        open(R.id.deactivateSubFragment)
        // On the deactivate screen, refuseBtn opens a confirmation dialog: cancel closes it with
        // no intent, and confirm starts an ACTION_VIEW intent for Play's subscriptions page with
        // the product id and package.
        click(R.id.refuseBtn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.requireViewById<TextView>(R.id.dialogCancel).performClick()
        assertTrue(!dialog.isShowing && shadowOf(activity).nextStartedActivity == null)
        click(R.id.refuseBtn)
        (ShadowDialog.getLatestDialog() as AlertDialog).requireViewById<TextView>(R.id.dialogConfirm).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_subscription&package=com.meltario.neightyfive", intent.dataString)
        click(R.id.closeBtn)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
    }

    @Test
    fun adaptyProviderAndMissingDetailsGiveEmptyProductId() {
        // Both cases give an empty sku: Adapty as the provider even with an offer present, and
        // Google Play with no offer to take a product id from.
        for (provider in listOf(SubscriptionProvider.Adapty, SubscriptionProvider.GooglePlay)) {
            SubscriptionState.provider = provider
            BillingState.offer.value = if (provider == SubscriptionProvider.Adapty) offer else null
            open(R.id.deactivateSubFragment)
            click(R.id.refuseBtn)
            (ShadowDialog.getLatestDialog() as AlertDialog).requireViewById<TextView>(R.id.dialogConfirm).performClick()
            assertEquals("https://play.google.com/store/account/subscriptions?sku=&package=com.meltario.neightyfive", shadowOf(activity).nextStartedActivity.dataString)
            // Popping back lets the next round open the deactivate screen fresh.
            nav.popBackStack(); idle()
        }
    }

    /** ThunkFunction builds the bindings of both screens from their layouts (every id it looks up is there). */
    @Test
    fun thunkFunctionBuildsTheScreenBindings() {
        // Each row pairs a destination with the kind passed to ThunkFunction and the binding class
        // it must return for that screen's fragment.
        for ((id, kind, type) in listOf(Triple(R.id.subsFragment, 13, SubsBinding::class.java),
            Triple(R.id.deactivateSubFragment, 11, DeactivateSubBinding::class.java))) {
            open(id)
            // The activity's primary fragment is the NavHostFragment, and its own primary child is
            // the open screen.
            val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            assertEquals(type, ThunkFunction(fragment, kind).invoke()!!.javaClass)
        }
    }

    /** The home screen's link shows the state billing set (here by this test's own call) and leads on. */
    @Test
    fun homeLinkFollowsTheSubscriptionState() {
        // Each round starts a new MainActivity: the first with no purchase, the second after an
        // acknowledged purchase has been reported, which changes the link's text and where it
        // leads.
        for ((purchased, text, target) in listOf(Triple(false, "Unlock all mods", R.id.subsFragment),
            Triple(true, "Subscription is active", R.id.deactivateSubFragment))) {
            // Only the second round reports a purchase, and it does so just before its activity is
            // built, so that activity starts with the state the report set.
            if (purchased) BillingSpanDispatcher(0).onPurchasesUpdated(result(0), mutableListOf(purchase(acknowledged = true)))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val mainNav = (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
            // The inclusive pop of the splash shows home directly, as TestScreens.closeSplash
            // does.
            mainNav.popBackStack(R.id.splashFragment, true)
            idle()
            val link = main.requireViewById<TextView>(R.id.subscriptionText)
            assertEquals(text, link.text.toString())
            link.performClick()
            idle()
            assertEquals(target, mainNav.currentDestination!!.id)
        }
    }
}
