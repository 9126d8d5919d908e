// Stand-in for the Maticoo SDK's class com.zmaticoo.sdk.ads.rewardads.MaticooRewardInfo (not available here).
package com.zmaticoo.sdk.ads.rewardads;

public class MaticooRewardInfo {
}
