package currentmod.ui;

import androidx.lifecycle.I_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.f0_2;

import coroutines.Builders;

import flow.MutableState;
import flow.StateFlows;

public final class CurrentModViewModel extends f0_2 {
    public final MutableState status = StateFlows.create(0);
    public final MutableState percent = StateFlows.create(0);
    public final MutableState progress = StateFlows.create(0);
    public final MutableState downloadedFile = StateFlows.create(null);
    public final I_2 statusEvent = new I_2();

    /**
     * Publishes IN_PROGRESS and resets percent to 0 before launching, so each download run starts
     * from zero.
     */
    public final void download(DownloadStatus status0) {
        DownloadStatus inProgress = DownloadStatus.IN_PROGRESS;
        statusEvent.f(inProgress);
        Integer integer = 0;
        MutableState coroutinePercent = percent;
        coroutinePercent.updateState(null, integer);
        Builders.launch(a0_2.i(this), null, new DownloadLambda(this, status0, null), 3);
    }

    public CurrentModViewModel() {

    }
}
