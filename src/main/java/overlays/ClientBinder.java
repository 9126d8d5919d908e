/*
 * Holds the overlay client in an untyped, mutable field on the binder side.
 */
package overlays;

/** Binder-side handle that holds the overlay client. */
public class ClientBinder {
    public Object client;
}
