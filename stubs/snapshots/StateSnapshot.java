// Stand-in for a Jetpack Compose runtime snapshot type, R8-renamed to snapshots.StateSnapshot (Compose is not in this build).
package snapshots;

public class StateSnapshot {
}
