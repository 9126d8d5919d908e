// Stand-in for the Yandex Mobile Ads SDK's internal class yads.nz3 (not available here).
package yads;

import android.os.Handler;

public interface nz3 extends Handler.Callback {}
