// Stand-in for the Yandex Mobile Ads SDK's internal class yads.m94 (not available here).
package yads;

import android.content.Context;

public class m94 {
    public static void a(m94 owner, Context context, t70 value) {}
}
