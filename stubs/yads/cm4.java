// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cm4 (not available here).
package yads;

import android.view.View;
import android.widget.CheckBox;

public class cm4 {
    public static void a(cm4 target, CheckBox box, View view) {
    }
}
