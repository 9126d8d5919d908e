// Stand-in for the AppLovin MAX SDK's interface com.applovin.mediation.MaxAd (not available here).
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    double getRevenue();

    String getNetworkName();

    String getNetworkPlacement();

    String getRevenuePrecision();

    String getCreativeId();

    Object getWaterfall();
}
