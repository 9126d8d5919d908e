// Stand-in for the AppLovin MAX SDK's class com.applovin.mediation.nativeAds.MaxNativeAd (not available here).
package com.applovin.mediation.nativeAds;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class MaxNativeAd {
    public MaxNativeAd(Builder builder) {}

    public boolean shouldPrepareViewForInteractionOnMainThread() { return false; }

    public boolean prepareForInteraction(List<View> clickableViews, ViewGroup container) { return false; }

    public boolean isContainerClickable() { return true; }

    public static class Builder {
    }
}
