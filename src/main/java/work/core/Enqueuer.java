/*
 * Enqueues a single work request. It wraps the request in a one-element list and builds a
 * WorkContinuationImpl with this instance as the WorkManagerImpl. Unless the continuation is
 * already enqueued, it submits an EnqueueRunnable to the manager's task executor; otherwise it
 * only logs a warning with the work ids.
 */
package work.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import workimpl.WorkContinuationImpl;
import workimpl.WorkManagerImpl;
import workutils.EnqueueRunnable;

/**
 * Base class for enqueuing work.
 */
public abstract class Enqueuer {

    /**
     * Enqueues the given {@link WorkSpec} instance for running
     *
     * @param workRequest The {@link WorkSpec} instance to enqueue.
     */
    public final void enqueue(final WorkSpec workRequest) {

        List<WorkSpec> workRequests = Collections.singletonList(workRequest);

        // Subclasses must also be WorkManagerImpl, or this cast throws ClassCastException.
        WorkManagerImpl workManager = (WorkManagerImpl) this;

        if (workRequests.isEmpty()) {
            throw new IllegalArgumentException(
                    "enqueue needs at least one WorkRequest.");
        }

        WorkContinuationImpl continuation = new WorkContinuationImpl(
                workManager,
                workRequests);
        if (!continuation.enqueued) {
            EnqueueRunnable enqueueRunnable = new EnqueueRunnable(continuation);
            // The enqueue runs on the executor, so this method returns without waiting for it.
            workManager.taskExecutor.execute(enqueueRunnable);
        } else {
            Logger.getInstance().warning(
                    WorkContinuationImpl.TAG,
                    "Already enqueued work ids ("
                            + TextUtils.join(", ", continuation.workIds) + ")");
        }
    }
}
