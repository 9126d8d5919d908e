// Stand-in for the Yandex Mobile Ads SDK's internal class yads.bz3 (not available here).
package yads;

import android.view.ViewGroup;

public interface bz3 {
    og6 a(ViewGroup parent, z83 first, y83 second);
}
