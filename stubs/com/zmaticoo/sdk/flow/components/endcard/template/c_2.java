// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.flow.components.endcard.template.c_2 (not available here).
package com.zmaticoo.sdk.flow.components.endcard.template;

import android.graphics.Bitmap;

public class c_2 {
    public void d(b_2 template, Bitmap bitmap) {}
}
