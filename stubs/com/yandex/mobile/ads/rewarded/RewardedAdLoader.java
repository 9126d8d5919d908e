// Stand-in for the Yandex Mobile Ads SDK's class com.yandex.mobile.ads.rewarded.RewardedAdLoader (not available here).
package com.yandex.mobile.ads.rewarded;

public class RewardedAdLoader {}
