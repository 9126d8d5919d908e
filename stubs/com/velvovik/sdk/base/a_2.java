// Stand-in for the mediation SDK's internal class com.velvovik.sdk.base.a_2 (not available here).
package com.velvovik.sdk.base;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class a_2 {
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    public static void c(int delayMillis, Runnable task) { timer.schedule(task, delayMillis, TimeUnit.MILLISECONDS); }
}
