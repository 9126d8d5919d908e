package com.meltario.neightyfive.subscription.deactivate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import core.SubscriptionProvider
import core.SubscriptionState
import databinding.DeactivateSubBinding
import billing.DeactivateStateHolder
import kotlin.jvm.internal.Ref
import ui.clicks.ClickDispatcher

/**
 * Fragment that displays information about deactivating a subscription.
 * It provides buttons to navigate back or to manage the subscription on the respective platform.
 */
class DeactivateSubFragment : Fragment() {

    private val binding: DeactivateSubBinding by  lazy  {
        DeactivateSubBinding.inflate( layoutInflater )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        // product id of the current subscription, used by the confirm button
        var productID:String = when( SubscriptionState.provider ){
            // For Adapty no id is used. For other providers it is empty when no state or product
            // details are present.
            SubscriptionProvider.Adapty -> ""
            else -> DeactivateStateHolder.state.value?.productDetails?.productId ?: ""

        }
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

       // The cancel-confirm dialog (ClickDispatcher kind 10) opens the Play Store subscriptions page
       // for this package. The product id is captured once when the view is created, not when the
       // button is tapped.
       binding.confirmButton.setOnClickListener(ClickDispatcher(10, this, Ref.ObjectRef<String>().also { it.element = productID }))
    }

    fun openSubscriptions(productID: String) {
           startActivity(
               Intent(
                   Intent.ACTION_VIEW,
                   Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productID&package=${requireContext().packageName}")
               )
           )
       }
}
