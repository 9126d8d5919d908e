// Stand-in for the ironSource LevelPlay SDK's class com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter (not available here).
package com.ironsource.adapters.yandex.interstitial;

import android.app.Activity;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class YandexInterstitialAdapter {
    public void b(InterstitialAdLoader loader, AdRequest request, YandexInterstitialAdapter adapter) {}
    public static void a(YandexInterstitialAdapter adapter, Activity activity) {}
}
