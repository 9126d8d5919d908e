// Stand-in for Compose runtime's snapshot lock and nextSnapshotId (androidx.compose.runtime.snapshots.SnapshotKt), R8-renamed to snapshots.SnapshotGlobals; nextSnapshotId is private there.
package snapshots;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 1;
}
