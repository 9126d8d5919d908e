// Stand-in for a Compose runtime snapshot type, R8-renamed to snapshots.StateSnapshot (only cast to by a no-op ValueMapper callback; not identifiable from that one use).
package snapshots;

public class StateSnapshot {
}
