/*
 * Shows the mod held in the companion's currentMod and runs its download, unpack, install and play
 * flow through the LiveData in CurrentModViewModel. The sub button goes to a ClickDispatcher, and
 * a DOWNLOAD action is turned into the DOWNLOAD state. Every state value is handed to
 * DispatchLambda. A statusEvent of UNPACK or INSTALL opens a dialog whose positive button calls
 * unpack or install. unpack then sets INSTALL, which opens the dialog again, and install sets the
 * PLAY state. currentMod must be set before the view is created, or only the back button is wired.
 */
package com.meltario.neightyfive.currentmod

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import core.BaseFragment
import core.SubscriptionState
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.meltario.neightyfive.R
import com.meltario.neightyfive.data.Mod
import config.BuildConfig
import currentmod.ui.CurrentModViewModel
import currentmod.ModState
import currentmod.ui.DownloadStatus
import currentmod.ui.ModAction
import currentmod.ui.ModImageLoader
import currentmod.ui.ModImagePlaceholderCollector
import currentmod.ui.ProgressCollector
import app.ads.view.HtmlImageGetter
import app.util2.TaskHolder
import app.dispatch2.DispatchLambda
import ui.clicks.ClickDispatcher
import android.widget.Toast
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import viewbinding.CurrentModBinding

class CurrentModFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the download state outlives view recreation.
     */
    val viewModel: CurrentModViewModel by viewModels()
    /**
     * Inflated once with no parent and reused for every view this fragment creates, so
     * onCreateView re-sets its listeners on the same views.
     */
    val binding: CurrentModBinding by lazy {
        CurrentModBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Runs until the view lifecycle scope is cancelled. Example: if the view is recreated while
     * statusEvent holds INSTALL, drop(1) skips that replayed INSTALL; when the value is null,
     * nothing is dropped.
     */
    private suspend fun collectEvents() {
        // A status set before this view was created had its dialog on an earlier view.
        viewModel.statusEvent.asFlow().drop(if (viewModel.statusEvent.value == null) 0 else 1).collect { status ->
            when (status) {
                // Other statuses open nothing here; the observer in onCreateView handles enabling
                // the button.
                DownloadStatus.UNPACK, DownloadStatus.INSTALL -> showInstallDialog(status)
                else -> Unit
            }
        }
    }

    /**
     * index selects from mod.files.all and throws if out of range; it is the file chosen in the
     * file-choice dialog.
     */
    fun startDownload(mod: Mod, index: Int) {
        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ProgressCollector.collect(this@CurrentModFragment)
        }
        // unpack and install later read this value and use it only when it is a java.io.File.
        viewModel.downloadedFile.value = mod.files.all[index]
        val activity = requireActivity()
        val file = mod.files.all[index]
        // IN_PROGRESS disables subButton through the statusEvent observer until another status
        // arrives, and progress restarts at 0.
        viewModel.statusEvent.value = DownloadStatus.IN_PROGRESS
        viewModel.progress.value = 0
        // Launched in viewModelScope, so the download keeps running if the view is destroyed,
        // unlike the collectors.
        viewModel.viewModelScope.launch {
            viewModel.download(activity, file)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding.back.setOnClickListener {
            findNavController().navigateUp()
        }
        // With no currentMod, the title, content and image stay as they were inflated.
        currentMod?.let { mod ->

            viewLifecycleOwner.lifecycleScope.launch {
                collectEvents()
            }
            viewModel.statusEvent.observe(viewLifecycleOwner) { status ->
                binding.subButton.isEnabled = status != DownloadStatus.IN_PROGRESS
            }
            val lockedTint = resources.getColor(R.color.third, null)
            val subBtn = binding.subButton

            val hasSubs = mod.needSubs

            // Cases: if needSubs is false or premium is active, the button is left as inflated. If
            // needSubs holds and the lifecycle subscription check passes, the button shows
            // by_subs. If it is not subscribed and WITH_ADS is set, it shows load_with_ads. If
            // neither applies, the button is also left unchanged.
            if (hasSubs && !SubscriptionState.isPremiumActive()) {
                if (SubscriptionState.isSubscribedLifecycle()) {
                    subBtn.apply {
                        text = getString(R.string.by_subs)
                    }
                    binding.isNeedSub.apply {
                        text = getString(R.string.sub_required)
                        isVisible = true
                    }
                    subBtn.backgroundTintList =
                        ColorStateList.valueOf(lockedTint)

                } else {
                    if (BuildConfig.WITH_ADS) {
                        subBtn.apply {
                            text = getString(R.string.load_with_ads)
                        }
                        binding.isNeedSub.apply {
                            text = getString(R.string.ads_required)
                            isVisible = true
                        }
                        subBtn.backgroundTintList =
                            ColorStateList.valueOf(lockedTint)

                    }
                }

            }

            // Locked mods are checked first (ClickDispatcher kind 5); a free download asks for
            // the file (state DOWNLOAD), then goes through the house ad to startDownload.
            subBtn.setOnClickListener(ClickDispatcher(5, this, mod))
            // Clearing the action first means a DOWNLOAD is consumed once and not replayed when
            // the observer reattaches to a recreated view.
            viewModel.actions.observe(viewLifecycleOwner) { action ->
                if (action == ModAction.DOWNLOAD) {
                    viewModel.actions.value = null
                    viewModel.state.value = ModState.DOWNLOAD
                }
            }
            // Receives every state, including DOWNLOAD set by the action observer and PLAY set by
            // install.
            viewModel.state.observe(viewLifecycleOwner) { DispatchLambda(20, this, mod).invoke(it) }

            //observe image load image/placeholder
            binding.title.text = mod.title.text
            // Shared between the loader, which fills it, and the placeholder collector, which
            // draws it into binding.image; it starts empty.
            val state = MutableStateFlow<List<Drawable>>(emptyList())
            viewLifecycleOwner.lifecycleScope.launch {
                ModImageLoader.load(
                    mod.image,
                    this@CurrentModFragment,
                    state
                )
            }
            binding.content.apply {
                // Null content becomes an empty string. The image getter's callback sets the
                // TextView's text to itself so loaded images show, and its lifecycleScope is the
                // fragment's rather than the view's.
                text = Html.fromHtml(
                    mod.content.text ?: "",
                    Html.FROM_HTML_MODE_COMPACT,
                    HtmlImageGetter(
                        textView = this, callback = { text = text }, lifecycleScope = lifecycleScope
                    ),
                    null
                )
            }

            viewLifecycleOwner.lifecycleScope.launch {
                ModImagePlaceholderCollector.render(state, binding.image)
            }
        }

        return binding.root
    }

    /**
     * Both dismissing the dialog and pressing its negative button reveal adBtn. The positive
     * button reads downloadedFile when it is clicked, not when the dialog opens. The icon is
     * whatever image binding.image already holds.
     */
    private fun showInstallDialog(status: DownloadStatus) {
        MaterialDialog(requireContext()).show {
            onDismiss {
                binding.adBtn.isVisible = true
            }
            binding.image.drawable?.let {
                icon(drawable = it)
            }
            if (status == DownloadStatus.UNPACK) {
                title(res = R.string.current_mod_unpack_title)
                message(res = R.string.current_mod_unpack_message)
            } else {
                title(res = R.string.current_mod_install_title)
                message(res = R.string.current_mod_install_message)
            }
            negativeButton(res = R.string.current_mod_negative_btn) {
                binding.adBtn.isVisible = true
            }
            positiveButton(res = R.string.current_mod_positive_btn) {
                if (status == DownloadStatus.UNPACK) {
                    unpack(viewModel.downloadedFile.value)
                } else {
                    install(viewModel.downloadedFile.value)
                }
            }
        }
    }

    /**
     * Unpacks the downloaded mod to the shared Downloads storage (replacing the one saved before),
     * then offers to install it.
     */
    fun unpack(file: Any?) {
        val activity = requireActivity()
        // saved is null when file is not a File or no output stream is opened; otherwise it is the
        // byte count copyTo returns.
        val saved = (file as? File)?.let { downloaded ->
            TaskHolder.openDownloadStream(null, activity, downloaded.name, "application/octet-stream")
                ?.use { out -> downloaded.inputStream().use { it.copyTo(out) } }
        }
        if (saved == null) {
            Toast.makeText(activity, getString(R.string.loading_error), Toast.LENGTH_SHORT).show()
        }
        // Set even after a failed save, so the install dialog follows through collectEvents either
        // way.
        viewModel.statusEvent.value = DownloadStatus.INSTALL
    }

    /** Opens the downloaded mod in the game, which installs it; once the game has it, the button plays it. */
    fun install(file: Any?) {
        // Returns with nothing changed when currentMod is null or openModFile returns false; a
        // non-File file is passed with an empty name.
        if (!TaskHolder.openModFile((file as? File)?.name ?: "", currentMod ?: return, file, requireActivity())) return
        viewModel.modPath.value = file
        // Handled by the state observer, which passes it to DispatchLambda.
        viewModel.state.value = ModState.PLAY
    }

    /** The locked-mod flow's UNPACK and INSTALL states ask as the download's dialog does. */
    fun runStep(state: ModState) {
        // Any state other than UNPACK shows the install dialog.
        showInstallDialog(if (state == ModState.UNPACK) DownloadStatus.UNPACK else DownloadStatus.INSTALL)
    }

    /** A locked mod unlocked for this session downloads as a free one. */
    fun onUnlocked() {
        // The actions observer turns this into the DOWNLOAD state.
        viewModel.actions.value = ModAction.DOWNLOAD
    }

    companion object {
        /** Keeps showing the download progress, 0 included, once a download has reached 100%. */
        @JvmStatic
        suspend fun observeState(fragment: CurrentModFragment) {
            // Every progress value is passed to a ProgressCollector built with kind 2.
            fragment.viewModel.progress.collect(ProgressCollector(fragment, 2))
        }

        /**
         * Shared by every instance and read once in onCreateView, so it must be set before this
         * screen's view is created.
         */
        var currentMod: Mod? = null
    }
}
