// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.base.common.download.f_2 (not available here).
package com.zmaticoo.sdk.base.common.download;

import android.graphics.Bitmap;

public class f_2 {
    public void a(Bitmap bitmap) {}
}
