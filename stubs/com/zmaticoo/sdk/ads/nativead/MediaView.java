// Stand-in for the Maticoo SDK's view com.zmaticoo.sdk.ads.nativead.MediaView (not available here).
package com.zmaticoo.sdk.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
}
