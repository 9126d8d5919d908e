// Stand-in for the Yandex Mobile Ads SDK's internal class yads.x83 (not available here).
package yads;

import android.os.Bundle;

public class x83 {
    public static kv b(Bundle bundle) { return null; }
}
