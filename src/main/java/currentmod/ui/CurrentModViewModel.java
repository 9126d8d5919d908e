/*
 * Holds the state of the mod download screen. StateFlows carry status, percent, progress and the
 * downloaded file; LiveData carries status events, mod state, path and UI actions. download
 * launches its work in viewModelScope, which is cancelled when the view model is cleared.
 * ProgressCollector reads status and progress, and ProgressSuspendLambda writes progress.
 */
package currentmod.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meltario.neightyfive.data.DownloadFile;

import currentmod.ModState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CurrentModViewModel extends ViewModel {
    /**
     * Starts at 0. ProgressCollector reads 0 as no result yet, null as failure and any other value
     * as a finished download.
     */
    public final MutableStateFlow<Object> status = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> percent = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> progress = StateFlowKt.MutableStateFlow(0);
    /**
     * Starts at null.
     */
    public final MutableStateFlow<Object> downloadedFile = StateFlowKt.MutableStateFlow(null);
    public final MutableLiveData<DownloadStatus> statusEvent = new MutableLiveData<>();
    /** The locked-mod flow: its state, the mod to play, and the download button's request. */
    public final MutableLiveData<ModState> state = new MutableLiveData<>();
    public final MutableLiveData<Object> modPath = new MutableLiveData<>();
    public final MutableLiveData<ModAction> actions = new MutableLiveData<>();

    /**
     * Publishes IN_PROGRESS and resets progress to 0 before launching, so each download run starts
     * from zero.
     */
    public final void download(Context context, DownloadFile file) {
        // LiveData.setValue must run on the main thread, so download must be called from it.
        statusEvent.setValue(DownloadStatus.IN_PROGRESS);
        progress.setValue(0);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadLambda(this, context, file));
    }

    public CurrentModViewModel() {

    }
}
