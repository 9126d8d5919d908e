// Stand-in for Jetpack Compose runtime's snapshot id set, R8-renamed to snapshots.SnapshotIdSet (Compose is not in this build).
package snapshots;

public class SnapshotIdSet {
}
