// Stand-in for the measurement SDK's internal host com.google.android.gms.measurement.internal.zzpg (not available here).
package com.google.android.gms.measurement.internal;

public class zzpg {
    public zzic m;
    private final Scheduler scheduler = new Scheduler();

    public Scheduler b() {
        return scheduler;
    }

    /** Runs the tasks it is given. */
    public static class Scheduler {
        public void M(Runnable task) {
            task.run();
        }
    }
}
