// Stand-in for the Yandex Mobile Ads SDK's internal class yads.jv (not available here).
package yads;

import android.os.Bundle;

public interface jv {
    kv a(Bundle bundle);
}
