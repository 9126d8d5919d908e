// Stand-in for the Play In-App Review library's review request as R8 renamed it (s6.b_2): no review service answers here.
package s6;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 implements Runnable {
    private final TaskCompletionSource<Object> result;

    public b_2(c_2 service, TaskCompletionSource<Object> source, TaskCompletionSource<Object> result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.trySetException(new a_2(new Status(-100)));
    }
}
