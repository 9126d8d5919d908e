package currentmod.ui;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.resources.StringRes;

import continuations.Continuation2;

import flow.FlowCollector;

import intrinsics.CoroutineSingletons;

import com.meltario.neightyfive.currentmod.CurrentModFragment;

import lang.Unit;

/**
 * mode 0 handles a download result. mode 1 updates the progress text and hands off at 100%. Any
 * other mode only updates the text.
 */
public final class ProgressCollector implements FlowCollector {
    public final CurrentModFragment fragment;
    public final int mode;

    public ProgressCollector(CurrentModFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        switch (mode) {
            case 0:
                CurrentModFragment this$0 = fragment;
                // A null value counts as failure: it shows a toast and sets the FAIL status.
                if (value == null) {
                    Context context = this$0.requireContext();
                    Toast.makeText(context, this$0.getString(StringRes.loading_error), 0).show();
                    this$0.getViewModel().statusEvent.f(DownloadStatus.FAIL);
                } else if (!value.equals(new Integer(0))) {
                    this$0.getViewModel().statusEvent.f(DownloadStatus.UNPACK);
                }
                return Unit.INSTANCE;
            case 1:
                this$0 = fragment;
                int percent = ((Number) value).intValue();
                // 0% is never shown. At exactly 100, the continuation passes to observeState and
                // this call suspends instead of returning.
                if (percent != 0) {
                    this$0.getBinding().progressText.setText(this$0.getString(StringRes.current_mod_progress, String.valueOf(percent)));
                    if (percent == 100) {
                        CurrentModFragment.observeState(this$0, continuation);
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                return Unit.INSTANCE;
            default:
                this$0 = fragment;
                // Unlike mode 1, this mode also shows 0 and never suspends.
                int percent1 = ((Number) value).intValue();
                TextView textView = this$0.getBinding().progressText;
                textView.setText(this$0.getString(StringRes.current_mod_progress, String.valueOf(percent1)));
                return Unit.INSTANCE;
        }
    }
}
