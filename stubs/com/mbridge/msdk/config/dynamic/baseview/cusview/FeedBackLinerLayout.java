// Stand-in for the Mintegral SDK's feedback layout com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout (not available here).
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;
import android.widget.RadioButton;

public class FeedBackLinerLayout {
    public static void b(FeedBackLinerLayout layout, RadioButton button, View view) {
    }
}
