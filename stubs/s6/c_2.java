// Stand-in for the Play In-App Review library's review service as R8 renamed it (s6.c_2): no Play Store here, so never a connection.
package s6;

import android.content.Context;

public class c_2 {
    public static final a2.a_2 c = new a2.a_2("ReviewService");
    public final t6.Connection a;
    public final String b;

    public c_2(Context context) {
        a = null;
        b = context.getPackageName();
    }
}
