/*
 * Shows the home list of mods and a subscription banner, and puts a one-time rating prompt in
 * front of opening a mod. The list starts with a placeholder adapter and gets the real adapter
 * when HomeViewModel's shared state emits ShowMods; an error state only shows a toast. onCreate
 * reads iarEnabled from the activity preferences, and that flag decides what showRatingOrOpenMod
 * does. While it is true the rating dialog is shown, which clears the stored flag when it appears
 * and the field when it closes, so a later call opens the mod.
 */
package com.meltario.neightyfive.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import billing.BillingState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.meltario.neightyfive.R
import com.meltario.neightyfive.currentmod.CurrentModFragment
import com.meltario.neightyfive.data.Mod
import core.BaseFragment
import core.SubscriptionState
import databinding.HomeBinding
import app.home.LoadingAdapter
import app.home.HomeActionHandler
import app.home.HomeAdapter
import app.home.HomeLazyInit
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment() {
    private val binding: HomeBinding by  lazy  { 
        HomeBinding.inflate( layoutInflater )
    }
    var iarEnabled = true // in-app-review
    /**
     * The app's package name is appended to both prefixes; the market form is tried first and the
     * web form is used when no activity can handle it.
     */
    val marketPrefix = "market://details?id="
    val webPrefix = "https://play.google.com/store/apps/details?id="

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "IAR" preference defaults to true until the review dialog has been shown once.
        val preferences = requireActivity().getPreferences(Context.MODE_PRIVATE)
        // This is read only when the fragment is created, so the false written by the dialog's
        // onShow shows up here on the next creation; within this instance onDismiss updates the
        // field directly.
        iarEnabled = preferences.getBoolean("IAR", true)
        
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        
        // Three placeholder items fill the list while mods load, and this adapter is replaced
        // whole once ShowMods arrives.
        binding.recycler.adapter = LoadingAdapter().apply {
            items = listOf(true,true,true)
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, so binding is
        // only updated while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            HomeViewModel.state.collect{
                when(it){
                    // Init leaves the placeholders in place.
                    HomeState.Init -> Unit
                    is HomeState.ShowError -> Toast.makeText(requireContext(), "Check internet connection", Toast.LENGTH_SHORT).show()
                    is HomeState.ShowMods -> {
                        binding.recycler.apply {
                            adapter = HomeAdapter(requireContext(), it.mods, HomeActionHandler(this@HomeFragment, 2), HomeLazyInit(this@HomeFragment))
                        }
                    }
                }
            }
        }

        // An active subscription shows the activated text with an info icon leading to the
        // deactivate screen. No subscription with an empty purchase token shows the subscribe
        // prompt with an arrow leading to the subscriptions screen. Any other case leaves the text
        // view as the layout defines it, and only the first branch sets its visibility.
        if ( SubscriptionState.isActive() ){
            binding.subscriptionText.setVisibility( View.VISIBLE )
            binding.subscriptionText.setText( R.string.sub_activated )
            binding.subscriptionText.setCompoundDrawablesWithIntrinsicBounds( null,null, ResourcesCompat.getDrawable( resources, R.drawable.info, null ), null )
            binding.subscriptionText.setOnClickListener {
                it.findNavController().navigate( R.id.deactivateSubFragment )
            }

        } else if(BillingState.purchaseToken.isEmpty()){
            binding.subscriptionText.setText( R.string.home_to_sub )
            binding.subscriptionText.setCompoundDrawablesWithIntrinsicBounds( null,null, ResourcesCompat.getDrawable( resources, R.drawable.arrow, null ), null )
            binding.subscriptionText.setOnClickListener {
                it.findNavController().navigate( R.id.subsFragment )
            }
        }

        return binding.root
    }


    companion object{

        // Asks for a rating first while in-app review is enabled, otherwise opens the mod.
        @JvmStatic
        fun HomeFragment.showRatingOrOpenMod(mod: Mod){
            // While enabled, the mod passed in is not opened; that call only yields the dialog.
            when (iarEnabled) {
                true -> {
                    val layout = FrameLayout(requireContext())
                    layout.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                    val ratingBar = RatingBar(requireContext()).apply {
                        // Whole-star steps make rating.toInt() below exact.
                        stepSize = 1f
                        setLayoutParams(
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                                gravity = Gravity.CENTER
                            }
                        )
                    }
                    layout.removeAllViews()
                    layout.addView(ratingBar)

                    MaterialDialog(requireContext()).show {
                        // Back presses and outside taps can't close it, so it ends only through
                        // one of its buttons.
                        cancelable( false )

                        onShow {
                            // Storing false as soon as the dialog appears means it is not offered
                            // again on a later creation, even if the user closes it without
                            // rating.
                            requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putBoolean("IAR", false).apply()
                        }

                        onDismiss {
                            iarEnabled = false
                        }

                        title(R.string.IAR_title)
                        icon( drawable = ResourcesCompat.getDrawable( this@showRatingOrOpenMod.resources, R.mipmap.ic_launcher, null ) )
                        message(R.string.IAR_text)

                        customView( view = layout ,
                        noVerticalPadding = false
                        )


                        negativeButton(R.string.IAR_close ) { it.dismiss() }

                        positiveButton(R.string.IAR_send ) {
                            
                            val stars = ratingBar.rating.toInt()
                            // Only 4 or 5 stars open the store page; a 3.0 rating gives 3, matches
                            // no branch and launches nothing, as does 0.
                            when (stars) {
                                4, 5 -> {
                                     try {
                                         startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${marketPrefix}${requireContext().packageName}")))
                                     } catch (e: ActivityNotFoundException) {
                                         startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$webPrefix${requireContext().packageName}")))
                                     }
                                }
                            }
                        }

                    }
                }
                else ->
                {
                    // The mod is stored in CurrentModFragment's companion field before navigating
                    // to that screen.
                    CurrentModFragment.currentMod = mod
                    findNavController().navigate( R.id.currentModFragment )
                }

            }
        }
    }
}
