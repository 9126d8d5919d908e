// Stand-in for Jetpack Compose runtime's global snapshot state, R8-renamed to snapshots.SnapshotGlobals (Compose is not in this build).
package snapshots;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static long nextSnapshotId = 1;
}
