// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.analytics.d_2 (not available here).
package com.zmaticoo.sdk.video.exo.analytics;

import com.zmaticoo.sdk.video.exo.source.j;
import com.zmaticoo.sdk.video.exo.source.o_2;
import java.io.IOException;

public class d_2 {
    public static void a(a_2 listener, j source, o_2 period, IOException error, boolean canceled, b_2 event) {}
}
