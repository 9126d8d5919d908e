// Stand-in for the Play In-App Review library's ReviewException as R8 renamed it (s6.a_2).
package s6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a_2 extends ApiException {
    public a_2(Status status) {
        super(status);
    }
}
