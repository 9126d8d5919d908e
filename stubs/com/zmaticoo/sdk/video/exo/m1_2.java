// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.m1_2 (not available here).
package com.zmaticoo.sdk.video.exo;

import com.zmaticoo.sdk.video.exo.source.s_2;
import com.zmaticoo.sdk.video.guava.i;

public class m1_2 {
    public void a(i list, s_2 period) {}
}
