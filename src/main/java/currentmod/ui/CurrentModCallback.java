/*
 * Serves five unrelated callbacks through one Function1, selected by kind, each acting on target.
 * The callbacks resume a continuation with a file, create a read-only Compose snapshot with a
 * fresh id, resume a cancellable continuation after an error, and cancel a still-active job with
 * an abort exception. Kind 4 and any higher value write a boolean into a flag holder.
 */
package currentmod.ui;

import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

import flags.FlagHolder;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import snapshots.SnapshotGlobals;

public final class CurrentModCallback implements Function1<Object, Object> {
    public final int kind;
    public Object target;

    public CurrentModCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the flag branch and leaves target null, so invoke changes nothing until target is
     * assigned.
     */
    public CurrentModCallback() {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                File file = (File) value;
                SafeContinuation continuation = (SafeContinuation) target;
                continuation.resumeWith(file);
                return Unit.INSTANCE;
            case 1:
                SnapshotIdSet invalid = (SnapshotIdSet) value;
                long snapshotId;
                // Reading and incrementing under the shared lock keeps two concurrent callers from
                // getting the same snapshot id.
                synchronized (SnapshotGlobals.lock) {
                    snapshotId = SnapshotGlobals.nextSnapshotId;
                    SnapshotGlobals.nextSnapshotId = 1 + snapshotId;
                }
                Function1 readObserver = (Function1) this.target;
                return new ReadonlySnapshot(snapshotId, invalid, readObserver);
            case 2:
                Throwable error = (Throwable) value;
                ((CancellableContinuation) target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Throwable cause = (Throwable) value;
                JobImpl job = (JobImpl) target;
                // The isActive check skips a job that has already completed or been cancelled.
                if (job.isActive()) {
                    job.cancel(new AbortFlowException(job));
                }
                return Unit.INSTANCE;
            default:
                boolean enabled = ((Boolean) value).booleanValue();

                FlagHolder holder = ((FlagHolder) target);
                if (holder != null) {
                    holder.flag = enabled;
                }
                return Unit.INSTANCE;
        }
    }
}
