// Stand-in for the AppLovin MAX SDK's class com.applovin.impl.mediation.MaxRewardImpl (not available here).
package com.applovin.impl.mediation;

import com.applovin.mediation.MaxReward;

public class MaxRewardImpl implements MaxReward {
    public static MaxReward createDefault() { return new MaxRewardImpl(); }
}
