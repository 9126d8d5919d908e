/*
 * Shows an offer screen with an underlined "no thanks" button and a yes button, both of which go
 * straight to the current-mod screen. The binding lives in a nullable field and is reached through
 * a non-null getter, so it is usable only after onCreateView has run.
 */
package com.meltario.neightyfive.ad

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.meltario.neightyfive.R
import databinding.AdBinding

class AdFragment : Fragment() {
    private var _binding: AdBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding
        get() = _binding!!


    private fun navigateToCurrentMod() {
        // Leave the ad screen off the back stack
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.adFragment, true)
            .build()
        findNavController().navigate(R.id.currentModFragment, null, navOptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val noText = getString(R.string.no_thanks)
        val underlinedNo = SpannableString(noText)
        // The span runs from 0 to the string's length, so the whole label is underlined.
        underlinedNo.setSpan(UnderlineSpan(), 0, noText.length, 0)

        binding.no.apply {
            text = underlinedNo
            setOnClickListener {
                navigateToCurrentMod()
            }
        }
        // Both buttons navigate the same way; this fragment itself shows no ad.
        binding.yes.setOnClickListener {
            navigateToCurrentMod()
        }
    }
}
