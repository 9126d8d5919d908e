// Stand-in for the AppLovin SDK's internal mediation tracker com.applovin.impl.sdk.q_2 (not available here).
package com.applovin.impl.sdk;

import com.applovin.impl.c3_2;
import java.util.ArrayList;
import java.util.List;

public class q_2 {
    public final List<c3_2> removedAds = new ArrayList<>();

    /** Removes a winning ad from the tracker. */
    public void a(c3_2 ad) { removedAds.add(ad); }
}
