// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.o1 (not available here).
package com.zmaticoo.sdk.video.exo;

import android.util.Pair;
import com.zmaticoo.sdk.video.exo.source.o_2;

public class o1 {
    public void a(Pair pair, o_2 period) {}
}
