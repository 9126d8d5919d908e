// Stand-in for the Play Core logger as R8 renamed it (a2.a_2): tag, info log and message formatting.
package a2;

import android.util.Log;
import java.util.Locale;

public class a_2 {
    public final String c;

    public a_2(String tag) {
        c = tag;
    }

    public void b(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", d(c, format, args));
        }
    }

    public static String d(String tag, String format, Object... args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
