// Stand-in for an R8-outlined bundle helper the code calls as android.support.v4.media.session.a_2 (not available here).
package android.support.v4.media.session;

import android.os.Bundle;

public final class a_2 {
    /** A bundle holding one string. */
    public static Bundle d(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
