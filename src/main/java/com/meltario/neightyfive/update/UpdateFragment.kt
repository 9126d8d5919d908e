/*
 * Shows an update notice. Its single button opens, with ACTION_VIEW, the URL passed in the
 * fragment's arguments under "url".
 */
package com.meltario.neightyfive.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch2.ThunkFunction
import core.BaseFragment
import databinding.UpdateBinding

/** Tells that a new version exists; the button opens the store page given as argument "url". */
class UpdateFragment : BaseFragment() {
    /**
     * The binding is made once, lazily, by ThunkFunction and is cast to UpdateBinding.
     */
    private val binding by lazy { ThunkFunction(this, 14).invoke() as UpdateBinding }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.updateBtn.setOnClickListener {
            // The arguments are read when the button is clicked. requireArguments throws
            // IllegalStateException if none were set.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requireArguments().getString("url"))))
        }
        return binding.root
    }
}
