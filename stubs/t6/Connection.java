// Stand-in for the Play Core service connection (the type of s6.c_2.a; its R8 name is not in the code): the handler requests run on.
package t6;

import android.os.Handler;

public interface Connection {
    Handler a();
}
