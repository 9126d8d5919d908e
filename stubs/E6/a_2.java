// Stand-in for Firebase Analytics KTX's instance holder, R8-renamed to E6.a_2 (firebase-analytics is not served).
package E6;

import com.google.firebase.analytics.FirebaseAnalytics;

public class a_2 {
    public static FirebaseAnalytics a;
    public static final Object b = new Object();
}
