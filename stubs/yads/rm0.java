// Stand-in for the Yandex Mobile Ads SDK's internal class yads.rm0 (not available here).
package yads;

import java.util.List;

public interface rm0 {
    List a(int index, f06 group, int[] values);
}
