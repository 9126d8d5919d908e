// Stand-in for the zMaticoo SDK's internal class com.zmaticoo.sdk.video.exo.audio.v_2 (not available here).
package com.zmaticoo.sdk.video.exo.audio;

import com.zmaticoo.sdk.video.exo.decoder.h_2;
import com.zmaticoo.sdk.video.exo.n0_2;

public class v_2 {
    public void b(n0_2 format, h_2 evaluation) {}
}
