// Stand-in for the Yandex Mobile Ads SDK's class com.monetization.ads.nativeads.CustomizableMediaView (not available here).
package com.monetization.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class CustomizableMediaView extends FrameLayout {
    public CustomizableMediaView(Context context) { super(context); }
    public static void b(CustomizableMediaView view) {}
}
