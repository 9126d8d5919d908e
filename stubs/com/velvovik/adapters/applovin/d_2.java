// Stand-in for the CAS mediation AppLovin adapter com.velvovik.adapters.applovin.d_2 (not available here): just the ad it holds.
package com.velvovik.adapters.applovin;

import com.applovin.mediation.MaxAd;

public class d_2 {
    public MaxAd D;
}
