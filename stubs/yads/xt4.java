// Stand-in for the Yandex Mobile Ads SDK's internal class yads.xt4 (not available here).
package yads;

import android.os.Bundle;

public class xt4 {
    public static kv b(Bundle bundle) { return null; }
}
