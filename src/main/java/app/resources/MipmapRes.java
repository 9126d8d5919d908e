/*
 * Holds integer identifiers of three launcher icon resources in non-final static fields.
 */
package app.resources;

public abstract class MipmapRes {
    public static int ic_launcher = 2131755013;
    public static int ic_launcher_foreground = 2131755014;
    public static int ic_launcher_round = 2131755015;
}
