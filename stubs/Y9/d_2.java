// Stand-in for kotlinx-coroutines-android's HandlerContext as R8 renamed it (Y9.d_2; the real class is internal): the handler it posts to.
package Y9;

import android.os.Handler;

public class d_2 {
    public final Handler d;

    public d_2(Handler d) {
        this.d = d;
    }
}
