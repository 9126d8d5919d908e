// Stand-in for the Yandex Mobile Ads SDK's internal class yads.st3 (not available here).
package yads;

import java.util.List;

public interface st3 {
    boolean a(List list);
}
