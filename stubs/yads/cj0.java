// Stand-in for the Yandex Mobile Ads SDK's internal class yads.cj0 (not available here).
package yads;

import java.io.IOException;

public class cj0 {
    public cj0(x00 source) {}
    public static void a(ne listener, cu3 source, r04 period, IOException error, boolean canceled, pe target) {}
    public static void a(pe target, my2 listener) {}
}
