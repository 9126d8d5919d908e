// Stand-in for R8-outlined helpers of the mediation SDK, class com.applovin.impl.mediation.ads.e_2 (not in the first commit).
package com.applovin.impl.mediation.ads;

import ads.AdError;
import com.velvovik.internal.content.nativead.ContentLoadRequest;

public final class e_2 {
    /** Reports a failure to the request. */
    public static void m(int code, String message, ContentLoadRequest request) {
        request.onFailure(new AdError(code, message));
    }
}
