/*
 * Holds integer identifiers of three plural resources in non-final static fields.
 */
package app.resources;

public abstract class PluralsRes {
    public static int plurals_days = 2131886087;
    public static int plurals_months = 2131886088;
    public static int plurals_weeks = 2131886089;
}
