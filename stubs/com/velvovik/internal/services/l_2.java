// Stand-in for the mediation SDK's internal class com.velvovik.internal.services.l_2 (not available here).
package com.velvovik.internal.services;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class l_2 {
    public static com.velvovik.mediation.b_2 b = new com.velvovik.mediation.b_2();
    public static final Tasks o = new Tasks();

    public static class Tasks {
        private final Executor executor = Executors.newSingleThreadExecutor();
        public boolean g() { return true; }
        public void f(Runnable task) { executor.execute(task); }
    }
}
