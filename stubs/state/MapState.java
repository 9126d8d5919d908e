// Stand-in for a Jetpack Compose state holder built from a map, R8-renamed to state.MapState (Compose is not in this build).
package state;

import java.util.Map;

public class MapState {
    public final Map<?, ?> map;

    public MapState(Map<?, ?> map) {
        this.map = map;
    }
}
