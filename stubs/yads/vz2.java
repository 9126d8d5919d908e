// Stand-in for the Yandex Mobile Ads SDK's internal class yads.vz2 (not available here).
package yads;

import android.os.Bundle;

public class vz2 extends kv {
    public static kv a(Bundle bundle) { return new vz2(); }
}
