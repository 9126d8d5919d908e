// Stand-in for a coroutine-context element type, R8-renamed to coroutines.TrackedElement (not identifiable from its one use).
package coroutines;

public interface TrackedElement {
}
