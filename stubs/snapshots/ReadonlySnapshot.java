// Stand-in for Jetpack Compose runtime's read-only snapshot, R8-renamed to snapshots.ReadonlySnapshot (Compose is not in this build).
package snapshots;

import kotlin.jvm.functions.Function1;

public class ReadonlySnapshot {
    public final long id;
    public final SnapshotIdSet invalid;
    public final Function1 readObserver;

    public ReadonlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
