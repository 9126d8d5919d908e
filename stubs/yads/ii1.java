// Stand-in for the Yandex Mobile Ads SDK's internal class yads.ii1 (not available here).
package yads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ii1 {
    public static Object a(yi1 loader, Bitmap bitmap) { return null; }
    public static Object a(yi1 loader, Drawable drawable) { return null; }
    public static Object a(ii1 loader, yi1 source, zh1 view, fs2 size, Object value) { return null; }
    public static Object b(ii1 loader, yi1 source, zh1 view, fs2 size, Object value) { return null; }
    public static void a(ii1 target, yi1 owner, vi1 value) {}
}
