// Stand-in for the Play Core task that runs a request on the service connection, as R8 renamed it (t6.g_2).
package t6;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g_2 implements Runnable {
    private final Runnable request;

    public g_2(Connection connection, TaskCompletionSource<Object> source, TaskCompletionSource<Object> result, s6.b_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
