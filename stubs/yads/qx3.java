// Stand-in for the Yandex Mobile Ads SDK's internal class yads.qx3 (not available here).
package yads;

import android.view.ViewGroup;

public class qx3 extends og6 {
    public qx3(ViewGroup parent, z83 first, y83 second) {}
}
