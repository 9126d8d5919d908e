// Stand-in for the AppLovin SDK's internal MaxAd implementation com.applovin.impl.c3_2 (not available here).
package com.applovin.impl;

import com.applovin.mediation.MaxAd;

public class c3_2 implements MaxAd {
    private final String adUnitId;
    private final String networkName;
    private final double revenue;
    public String networkPlacement = "";
    public String revenuePrecision = "exact";
    public String creativeId;

    public c3_2(String adUnitId, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() { return adUnitId; }

    public double getRevenue() { return revenue; }

    public String getNetworkName() { return networkName; }

    public String getNetworkPlacement() { return networkPlacement; }

    public String getRevenuePrecision() { return revenuePrecision; }

    public String getCreativeId() { return creativeId; }

    public Object getWaterfall() { return null; }
}
