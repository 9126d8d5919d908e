// Stand-in for the mediation SDK's internal class com.velvovik.adapters.exchange.e_2 (not available here).
package com.velvovik.adapters.exchange;

import android.util.Log;

public class e_2 {
    public static void b(int level, String tag, String message) { Log.println(level, "CAS.AI" + tag, message); }
}
