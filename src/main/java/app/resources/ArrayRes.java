/*
 * Holds integer identifiers of two array resources in non-final static fields.
 */
package app.resources;

public abstract class ArrayRes {
    public static int minecraft_tips = 2130903044;
    public static int notification_texts = 2130903045;
}
