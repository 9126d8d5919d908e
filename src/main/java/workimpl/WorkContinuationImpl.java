/*
 * Groups work specs, records their ids as strings, and decides once, at construction, whether the
 * manager already knows all of them.
 */
package workimpl;

import java.util.ArrayList;
import java.util.List;

import work.core.Logger;
import work.core.WorkSpec;

/** A list of work requests to enqueue together; enqueued when the manager already holds all their ids. */
public final class WorkContinuationImpl {
    public static final String TAG = Logger.tag("WorkContinuationImpl");

    public final WorkManagerImpl workManagerImpl;
    public final List<WorkSpec> work;
    public final List<String> workIds = new ArrayList<>();
    public boolean enqueued;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List<WorkSpec> work) {
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        for (WorkSpec request : work) {
            workIds.add(request.id.toString());
        }
        // containsAll on an empty id list is true, so an empty continuation starts as enqueued; if
        // ids a and b are known but c is not, it starts false.
        enqueued = workManagerImpl.workSpecs.keySet().containsAll(workIds);
    }
}
