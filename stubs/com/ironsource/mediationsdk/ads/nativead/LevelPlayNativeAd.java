// Stand-in for the ironSource LevelPlay SDK's class com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd (not available here).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public void e(LevelPlayNativeAd ad, IronSourceError error) {}
}
