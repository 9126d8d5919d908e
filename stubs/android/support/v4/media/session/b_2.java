// Stand-in for R8-outlined helpers of the mediation SDK, class android.support.v4.media.session.b_2 (not available here).
package android.support.v4.media.session;

import ads.AdSize;

public final class b_2 {
    /** An inline adaptive banner size: the width and the maximum height. */
    public static AdSize Y(int width, int maxHeight) {
        return new AdSize(width, maxHeight, AdSize.MODE_ADAPTIVE);
    }
}
