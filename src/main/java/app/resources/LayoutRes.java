/*
 * Holds integer identifiers of the layout resources for activities, dialogs, fragments and
 * recycler items. They are non-final static fields, so they are not compile-time constants and
 * code can reassign them. Each name maps to a distinct value, and the values rise in the order
 * listed.
 */
package app.resources;

public abstract class LayoutRes {
    public static int activity_main = 2131558430;
    public static int ad_dialog = 2131558440;
    public static int ad_fragment = 2131558441;
    public static int ad_item = 2131558442;
    public static int dialog_cancel_sub = 2131558682;
    public static int fragment_adapty = 2131558693;
    public static int fragment_current_mod = 2131558694;
    public static int fragment_deactivate_sub = 2131558695;
    public static int fragment_home = 2131558696;
    public static int fragment_splash = 2131558697;
    public static int fragment_subs = 2131558698;
    public static int fragment_update = 2131558699;
    public static int home_recycler_item = 2131558700;
    public static int loading_recycler_item = 2131558743;
}
