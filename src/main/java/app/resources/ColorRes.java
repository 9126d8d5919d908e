/*
 * Holds integer identifiers of six colour resources in non-final static fields, which code can
 * reassign.
 */
package app.resources;

public abstract class ColorRes {
    public static int black = 2131099712;
    public static int primary = 2131100771;
    public static int purple_200 = 2131100780;
    public static int secondary = 2131100785;
    public static int third = 2131100798;
    public static int white = 2131100820;
}
