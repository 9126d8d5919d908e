// Stand-in for the Maticoo SDK's end-card component com.zmaticoo.sdk.flow.components.endcard.n_2 (not available here).
package com.zmaticoo.sdk.flow.components.endcard;

import android.view.View;
import com.zmaticoo.sdk.base.network.AdResponse;

public class n_2 {
    public void a(AdResponse response, View view) {
    }
}
