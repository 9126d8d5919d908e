// Stand-in for the Maticoo SDK's internal popup com.zmaticoo.sdk.base.common.pop.a_2 (not available here).
package com.zmaticoo.sdk.base.common.pop;

import android.content.Context;
import android.view.View;

public class a_2 {
    public void a(Context context, View view) {
    }
}
