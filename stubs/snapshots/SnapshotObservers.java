// Stand-in for Jetpack Compose runtime's snapshot write-observer registry, R8-renamed to snapshots.SnapshotObservers (Compose is not in this build).
package snapshots;

import java.util.ArrayList;
import java.util.List;

public class SnapshotObservers {
    public static final Object lock = new Object();
    public static final List<Object> observers = new ArrayList<>();
}
