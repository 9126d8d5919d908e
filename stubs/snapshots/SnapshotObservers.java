// Stand-in for Compose runtime's snapshot lock and globalWriteObservers (androidx.compose.runtime.snapshots.SnapshotKt), R8-renamed to snapshots.SnapshotObservers; the lock is Kotlin-internal and globalWriteObservers private there.
package snapshots;

import java.util.ArrayList;
import java.util.List;

public class SnapshotObservers {
    public static final Object lock = new Object();
    public static final List<Object> observers = new ArrayList<>();
}
