// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bc (not available here).
package yads;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class bc {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) { return insets; }
}
