// Stand-in for the Maticoo SDK's view com.zmaticoo.sdk.ads.nativead.AdChoicesView (not available here).
package com.zmaticoo.sdk.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public NativeAd nativeAd;

    public AdChoicesView(Context context) { super(context); }

    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
