// Stand-in for the AppLovin MAX SDK's ad interface com.applovin.mediation.MaxAd (not available here).
package com.applovin.mediation;

public interface MaxAd {
}
