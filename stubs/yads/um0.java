// Stand-in for the Yandex Mobile Ads SDK's internal class yads.um0 (not available here).
package yads;

import java.util.List;

public class um0 {
    public List a(mm0 params, boolean flag, int index, f06 group, int[] values) { return null; }
}
