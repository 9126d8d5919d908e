/*
 * Runs each request of a continuation synchronously on the calling thread, in list order, setting
 * IN_PROGRESS and then SUCCESS with the worker's result, or a FailedState that holds whatever it
 * threw. A request whose id string is already a key in the manager's workSpecs map is skipped and
 * left untouched.
 */
package workutils;

import model.WorkSpecRecord;
import work.core.FailedState;
import work.core.States;
import work.core.WorkSpec;
import workimpl.WorkContinuationImpl;

/** Stores each work request of the continuation in its manager and runs the work not stored before. */
public final class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl workContinuation;

    public EnqueueRunnable(WorkContinuationImpl workContinuation) {
        this.workContinuation = workContinuation;
    }

    @Override
    public void run() {
        for (WorkSpec request : workContinuation.work) {
            WorkSpecRecord spec = request.spec;
            if (workContinuation.workManagerImpl.workSpecs.putIfAbsent(request.id.toString(), spec) != null) {
                continue;
            }
            spec.state = States.IN_PROGRESS;
            try {
                spec.result = spec.worker.call();
                spec.state = States.SUCCESS;
            } catch (Throwable t) {
                spec.state = new FailedState(t);
            }
        }
        // This is set even when every request was skipped or failed, because failures are caught
        // per request and never leave the loop.
        workContinuation.enqueued = true;
    }
}
