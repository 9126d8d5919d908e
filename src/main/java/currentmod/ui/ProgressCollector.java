/*
 * Connects the download view model's flows to the fragment's UI. collect cancels the previous
 * collection, resets status and progress, and then launches in the view lifecycle scope. One
 * coroutine collects status and a child coroutine collects progress, each through a
 * ProgressCollector whose mode picks the handling. Status values become statusEvent updates, with
 * a toast on failure; progress values update the text and, at 100, hand control to observeState.
 */
package currentmod.ui;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.resources.StringRes;

import com.meltario.neightyfive.currentmod.CurrentModFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector<Object> {
    public final CurrentModFragment fragment;
    /**
     * 0 handles status and 1 handles progress. Any other value only sets the progress text,
     * including for 0.
     */
    public final int mode;

    public ProgressCollector(CurrentModFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    /** The collectors of the running download; a new download cancels them. */
    private static Job job;

    /**
     * Collects the download of fragment's view model on its view: the result (mode 0) and the
     * progress (mode 1). Clears the previous result first.
     */
    public static void collect(CurrentModFragment fragment) {
        // job is static, so a collect from any fragment cancels the collection last started by any
        // fragment.
        if (job != null) job.cancel(null);
        CurrentModViewModel viewModel = fragment.getViewModel();
        // A StateFlow replays its current value to new collectors. Without this reset, a stale
        // result would fire UNPACK or FAIL at once.
        viewModel.status.setValue(0);
        viewModel.progress.setValue(0);
        // Collection ends when the fragment's view is destroyed. getViewLifecycleOwner throws if
        // no view exists yet.
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner());
        job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (inner, c) -> {
                    // The child launch lets progress be collected concurrently, since collecting a
                    // StateFlow never completes.
                    BuildersKt.launch(inner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c1) ->
                                    viewModel.progress.collect(new ProgressCollector(fragment, 1), c1));
                    return viewModel.status.collect(new ProgressCollector(fragment, 0), c);
                });
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                if (value == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.loading_error), Toast.LENGTH_SHORT).show();
                    fragment.getViewModel().statusEvent.setValue(DownloadStatus.FAIL);
                } else if (!value.equals(new Integer(0))) {
                    fragment.getViewModel().statusEvent.setValue(DownloadStatus.UNPACK);
                }
                return Unit.INSTANCE;
            case 1:
                int percent = ((Number) value).intValue();
                // Skipping 0 keeps the reset from writing a 0% text.
                if (percent != 0) {
                    fragment.getBinding().progressText.setText(fragment.getString(StringRes.current_mod_progress, String.valueOf(percent)));
                    // Returning COROUTINE_SUSPENDED pauses progress collection until observeState
                    // resumes this continuation.
                    if (percent == 100) {
                        CurrentModFragment.observeState(fragment, continuation);
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            default:
                int progress = ((Number) value).intValue();
                fragment.getBinding().progressText.setText(fragment.getString(StringRes.current_mod_progress, String.valueOf(progress)));
                return Unit.INSTANCE;
        }
    }
}
