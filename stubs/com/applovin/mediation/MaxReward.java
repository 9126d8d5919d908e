// Stand-in for the AppLovin MAX SDK's interface com.applovin.mediation.MaxReward (not available here).
package com.applovin.mediation;

public interface MaxReward {
}
