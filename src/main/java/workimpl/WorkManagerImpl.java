/*
 * Base of the work manager, storing the executor that tasks run on and a concurrent map from work
 * id to its record.
 */
package workimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import model.WorkSpecRecord;
import work.core.Enqueuer;

/** Holds the task executor and the work enqueued so far, by work id. */
public class WorkManagerImpl extends Enqueuer {
    public final Executor taskExecutor;
    /**
     * ConcurrentHashMap allows access from several threads without an outer lock, and rejects null
     * keys and values.
     */
    public final Map<String, WorkSpecRecord> workSpecs = new ConcurrentHashMap<>();

    public WorkManagerImpl(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
