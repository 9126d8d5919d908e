// Stand-in for the Maticoo SDK's click helper com.zmaticoo.sdk.flow.components.helper.d_2 (not available here).
package com.zmaticoo.sdk.flow.components.helper;

import android.view.View;
import com.zmaticoo.sdk.base.network.AdResponse;

public class d_2 {
    public void a(AdResponse response, View view) {
    }
}
