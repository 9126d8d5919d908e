/*
 * Static helper that writes each message to logcat under the fixed tag CAS.AI at the given
 * priority.
 */
package logging;

import android.util.Log;

/** Adapter log: writes a message at the given android.util.Log priority. */
public final class AdapterLog {
    private AdapterLog() {}

    public static void log(Object source, String message, int priority) {
        Log.println(priority, "CAS.AI", message);
    }
}
