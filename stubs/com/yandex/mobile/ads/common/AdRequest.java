// Stand-in for the Yandex Mobile Ads SDK's class com.yandex.mobile.ads.common.AdRequest (not available here).
package com.yandex.mobile.ads.common;

public class AdRequest {}
