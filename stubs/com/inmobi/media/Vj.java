// Stand-in for the InMobi SDK's internal class com.inmobi.media.Vj (not available here).
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class Vj {
    public static void a(Vj target, Image image, View view) {
    }
}
