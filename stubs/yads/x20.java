// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x20 (not available here).
package yads;

import android.os.Bundle;

public class x20 {
    public static kv a(Bundle bundle) { return null; }
}
