/*
 * Single-method factory that produces empty collection instances on demand.
 */
package factories;

/** Creates a new, empty instance of a collection type. */
public interface ObjectFactory {
    Object newInstance();
}
