/*
 * Map from target package to its overlay; each single map call is synchronized, while iterating
 * needs a lock on the map.
 */
package overlays;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Keeps the active overlay of each target package. */
public class OverlayClient {
    public final Map<String, Object> activeOverlays = Collections.synchronizedMap(new HashMap<>());
}
