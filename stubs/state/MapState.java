// Stand-in for a Compose state holder built from a map, R8-renamed to state.MapState (not identifiable from its one use).
package state;

import java.util.Map;

public class MapState {
    public final Map<?, ?> map;

    public MapState(Map<?, ?> map) {
        this.map = map;
    }
}
