/*
 * Runs the splash screen: it asks for the notification permission, rotates tips, and starts two
 * splash coroutines in the view lifecycle scope. AdActivityTracker.adShowing is set when the
 * fragment is created, and screenLeft is called when its view is destroyed. One callback writes
 * the permission answer to both PermissionRegistry and permissionGranted. The start button pops
 * this screen off the back stack.
 */
package com.meltario.neightyfive.splash

import app.ads.callback.AdActivityTracker
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import app.splash.splashNetworkCoroutine
import app.splash.splashStartLifecycleCoroutine
import core.BaseFragment
import permission.PermissionRegistry
import permission.PermissionStatus
import databinding.SplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment() {
    val binding: SplashBinding by  lazy  {
        SplashBinding.inflate( layoutInflater )
    }
    private var tipsJob : Job?  = null

    var progressJob = Job()
    var permissionAsked = false
    var permissionGranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdActivityTracker.adShowing = true

        // The callback records the permission's answer. Below API 33 it reports granted without
        // asking.
        val callback: (Boolean)->Unit =
            {
                PermissionRegistry.status = if (it) PermissionStatus.GRANTED else PermissionStatus.DENIED
                permissionGranted = it
            }
        // The launcher is registered in onCreate, before the fragment starts, as the Activity
        // Result API requires, and is launched at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                callback
            )
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            callback( true)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restartTips()
        viewLifecycleOwner.lifecycleScope.launch { splashStartLifecycleCoroutine() }
        viewLifecycleOwner.lifecycleScope.launch { splashNetworkCoroutine() }
        binding.startButton.setOnClickListener{
            when(findNavController().currentDestination?.id){
                // Popping only while the splash is the current destination keeps a repeated tap
                // from popping whatever screen is now on top; any other destination only gets a
                // toast naming it.
                R.id.splashFragment -> findNavController().popBackStack()
                else -> Toast.makeText(requireContext(), "currentDestination is ${findNavController().currentDestination}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AdActivityTracker.screenLeft()
    }

    private fun restartTips() {
        // Cancelling the previous job first means only one tip loop writes to tipsText at a time.
        tipsJob?.cancel(null)
        tipsJob = viewLifecycleOwner.lifecycleScope.launch {
            cycleTips()
        }
    }

    // Shows three random tips, each for five seconds.
    suspend fun cycleTips() {
        val tips = requireContext().resources.getStringArray(R.array.minecraft_tips)
        // With fewer than three tips, each is shown once. The last tip stays on screen after the
        // loop ends, which is about fifteen seconds in when there are three.
        for (tip in tips.asSequence().shuffled().take(3).toList()) {
            binding.tipsText.text = tip
            delay(5000)
        }
    }

}
