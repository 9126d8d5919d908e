/*
 * Base manager whose work runs on a single daemon thread named WM-task, so tasks run one at a time
 * in submission order.
 */
package work.core;

import java.util.concurrent.Executors;

import workimpl.WorkManagerImpl;

/** The public work manager: enqueue work through {@link Enqueuer#enqueue}; it runs on one background thread. */
public abstract class WorkManagerBase extends WorkManagerImpl {
    protected WorkManagerBase() {
        super(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "WM-task");
            // Daemon, so this thread does not keep the JVM alive.
            thread.setDaemon(true);
            return thread;
        }));
    }
}
