// Stand-in for the Yandex Mobile Ads SDK's class com.yandex.mobile.ads.interstitial.InterstitialAdLoader (not available here).
package com.yandex.mobile.ads.interstitial;

public class InterstitialAdLoader {}
