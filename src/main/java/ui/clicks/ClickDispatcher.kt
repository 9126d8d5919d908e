/*
 * Serves many views with one click listener: the action fixed at construction picks a branch, and
 * target and argument are cast to that branch's types. Most branches just pass target, argument
 * and the clicked view on. Action 5 gates a mod download behind subscription, unlock or a rewarded
 * ad. Action 10 builds a cancel-subscription dialog, and action 11 starts a Play Billing purchase.
 * A wrong target or argument type for an action throws ClassCastException on click.
 */
package ui.clicks

import app.dispatch2.DispatchLambda
import app.resources.IdRes
import app.resources.LayoutRes

import billing.DeactivateStateHolder
import billing.SubscriptionOffer

import config.RemoteFlags

import currentmod.ui.ModAction
import currentmod.ui.OpenSubscriptionOffer

import core.SubscriptionState

import util.Dialogs

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.meltario.neightyfive.MyApp
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import com.meltario.neightyfive.subscription.deactivate.DeactivateSubFragment
import com.meltario.neightyfive.subscription.inapp.SubsFragment
import com.inmobi.media.Vj
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout
import com.zmaticoo.sdk.base.network.AdResponse
import com.zmaticoo.sdk.flow.components.endcard.n_2
import com.zmaticoo.sdk.flow.components.helper.d_2

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBindings

import kotlin.jvm.internal.Ref


import yads.as2
import yads.bt0
import yads.cm4
import yads.kh0
import yads.nh0
import yads.tt
import yads.ua_2
import yads.v0_2

// Shared click listener; [action] selects which handler runs.
class ClickDispatcher(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any action outside 0 to 12 falls to the else branch, so an unknown code is handled as
        // the FeedBackLinerLayout case.
        when (action) {
            0 ->
                (target as com.zmaticoo.sdk.base.common.pop.a_2).a(argument as Context, v)

            // Actions 1 to 4 call a function on the target's class, passing target, argument and
            // the view, rather than calling a method on target.
            1 ->
                bt0.a(target as as2, argument as tt, v)

            2 ->
                cm4.a(
                    target as cm4,
                    argument as CheckBox,
                    v
                )


            3 ->
                ua_2.a(
                    target as ua_2,
                    argument as kh0,
                    v
                )

            4 ->
                v0_2.a(
                    target as v0_2,
                    argument as nh0,
                    v
                )

            5 -> {
                // This bare cast smart-casts target, so the rest of the branch can use it as
                // CurrentModFragment.
                target as CurrentModFragment
                val activity: FragmentActivity = target.requireActivity()

                // On R (Android 11) and above, this step is skipped. Below it, both
                // external-storage permissions are requested with code 101.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // The request is asynchronous and its result is not awaited, so the checks
                    // below run at once, whatever the user answers.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        101
                    )
                }
                // A mod with needSubs false, or any mod for a subscribed user, goes straight to
                // DOWNLOAD. A locked mod for an unsubscribed user gets the rewarded ad when
                // rewardedUnlockEnabled is set, and the unlock dialog otherwise.
                if ((argument as Mod).needSubs && !SubscriptionState.isSubscribed()) {
                    if (!SubscriptionState.isUnlocked()) {
                        if (RemoteFlags.rewardedUnlockEnabled) {
                            // Shared state between the reward result and close callbacks.
                            val rewardState = Ref.BooleanRef()
                            val activity = target.requireActivity()
                            val onResult = DispatchLambda(19, rewardState, target)
                            val onClosed = RewardEarnedStep(rewardState, 6)
                            // While another ad is showing, the click does nothing, and neither
                            // callback runs.
                            if (!Dialogs.isAdShowing) {
                                if (SubscriptionState.isSubscribed()) {
                                    onResult.invoke(true)
                                } else if (MyApp.adProvider?.isReady != true) {
                                    onResult.invoke(false)
                                } else {
                                    val listener = RewardedShowCallback(0, onResult, onClosed)
                                    // adProvider is read again through ?., so show is skipped if
                                    // it has become null.
                                    MyApp.adProvider?.show(activity, listener)
                                }
                            }
                        } else {
                            val call = OpenSubscriptionOffer(target, 4)
                            val activity = target.requireActivity()
                            Dialogs.showUnlockDialog(activity, call)
                        }
                    } else {
                        // An already unlocked mod skips ads and dialogs and goes straight to
                        // onUnlocked.
                        target.onUnlocked()
                    }
                } else {
                    target.viewModel.actions.value = ModAction.DOWNLOAD
                }

            }

            // Actions 6 to 9 call a method on target with the AdResponse argument and the clicked
            // view.
            6 -> {
                (target as com.zmaticoo.sdk.flow.components.endcard.b_2).a(argument as AdResponse, v)
            }

            7 -> {
                (target as com.zmaticoo.sdk.flow.components.endcard.c_2).a(argument as AdResponse, v)
            }

            8 -> {
                (target as n_2).a(argument as AdResponse, v)
            }

            9 -> {
                (target as d_2).a(argument as AdResponse, v)
            }

            10 -> {
                // Shows the cancel-subscription confirmation dialog.

                val productId = (argument as Ref.ObjectRef<*>).element as String
                target as DeactivateSubFragment
                val dialogView: View =
                    target.layoutInflater.inflate(LayoutRes.dialog_cancel_sub, null, false)
                // id is set before each lookup, so when a lookup returns null, id still holds that
                // view's ID. For example, a missing dialogHeader makes the exception name
                // dialogHeader.
                var id: Int = IdRes.dialogCancel
                // The Button under dialogCancel later gets dismissListener. The TextView under
                // dialogConfirm gets listener.
                val cancelButton: Button? = ViewBindings.findChildViewById(dialogView, id)
                if (cancelButton != null) {
                    id = IdRes.dialogConfirm
                    val confirmButton: TextView? = ViewBindings.findChildViewById(dialogView, id)
                    if (confirmButton != null) {
                        id = IdRes.dialogHeader
                        val header: TextView? = ViewBindings.findChildViewById(dialogView, id)
                        if (header != null) {
                            id = IdRes.dialogWarningMessage
                            val message: TextView? = ViewBindings.findChildViewById(dialogView, id)
                            if (message != null) {
                                // This line is reached only when all four views exist, and the
                                // inflated root must be a ConstraintLayout.
                                val rootView = dialogView as ConstraintLayout
                                val builder = AlertDialog.Builder(target.requireContext())
                                builder.setView(rootView)

                                val dialog = builder.create()
                                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                                // The listeners are attached after create() so they can hold this
                                // dialog; the confirm listener also receives the product id.
                                val listener = CancelSubscriptionListener(dialog, target, productId)
                                confirmButton.setOnClickListener(listener)
                                val dismissListener = DismissDialogListener(dialog, 23)
                                cancelButton.setOnClickListener(dismissListener)

                                dialog.show()
                                return
                            }
                        }
                    }
                }
                // This line is reached only after a failed lookup; getResourceName turns the
                // numeric id into a readable name for the message.
                val name = dialogView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $name")
            }

            11 -> {
                // A subscribed user never reaches the billing flow.
                if (SubscriptionState.isSubscribed()) {
                    (target as SubsFragment).onAlreadySubscribed()
                } else {
                    val activity: FragmentActivity = (target as SubsFragment).requireActivity()
                    val sku = argument as SubscriptionOffer
                    val billingClient: BillingClient? = DeactivateStateHolder.billingClient
                    // If DeactivateStateHolder holds no billing client, the click does nothing.
                    if (billingClient != null) {
                        // A single ProductDetailsParams carries the offer's product details and
                        // offer token, and Play Billing uses the token to pick which subscription
                        // offer is bought.
                        val params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(sku.productDetails)
                                        .setOfferToken(sku.offerToken)
                                        .build()
                                )
                            )
                            .build()
                        // Play Billing reports the purchase outcome to the client's
                        // PurchasesUpdatedListener, not through this response code.
                        billingClient.launchBillingFlow(activity, params).responseCode
                    }
                }
            }

            12 -> {
                // Action 12 and the else branch below follow the same pattern as actions 1 to 4.
                Vj.a(
                    target as Vj,
                    argument as Image,
                    v
                )
            }

            else -> FeedBackLinerLayout.b(
                target as FeedBackLinerLayout,
                argument as RadioButton,
                v
            )
        }
    }
}
