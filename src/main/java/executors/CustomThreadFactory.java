/*
 * Plain holder of a thread priority and a StrictMode thread policy, stored as given, for tasks to
 * apply to their threads.
 */
package executors;

import android.os.StrictMode;

/** Thread settings applied by the tasks it runs: priority and an optional StrictMode policy. */
public class CustomThreadFactory {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public CustomThreadFactory(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
