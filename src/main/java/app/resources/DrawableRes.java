package app.resources;

public abstract class DrawableRes {
    public static int arrow = 2131230906;
    public static int back_arrow = 2131230909;
    public static int bg = 2131230911;
    public static int button = 2131231065;
    public static int close = 2131231098;
    public static int home_item_tint = 2131231239;
    public static int ic_launcher_background = 2131231254;
    public static int ic_launcher_foreground = 2131231255;
    public static int info = 2131231275;
    public static int more_mods = 2131231580;
    public static int placeholder = 2131231634;
    public static int point = 2131231635;
    public static int subs_pic = 2131231636;
    public static int text_img = 2131231639;
}
