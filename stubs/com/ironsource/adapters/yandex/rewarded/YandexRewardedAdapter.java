// Stand-in for the ironSource LevelPlay SDK's class com.ironsource.adapters.yandex.rewarded.YandexRewardedAdapter (not available here).
package com.ironsource.adapters.yandex.rewarded;

import android.app.Activity;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

public class YandexRewardedAdapter {
    public static void b(RewardedAdLoader loader, AdRequest request, YandexRewardedAdapter adapter) {}
    public static void a(YandexRewardedAdapter adapter, Activity activity) {}
}
