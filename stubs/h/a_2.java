// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById, arguments swapped (not served here).
package h;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    /** The view with this id among the root's descendants, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T C(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
