/*
 * Immutable key-value map used as work input or output, compared and hashed by its content.
 */
package work.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The key-value input or output of a piece of work. */
public final class Data {
    public static final Data EMPTY = new Data(new HashMap<String, Object>());

    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        // Copying and then wrapping means later changes to the caller's map do not reach this
        // object and nothing can change it from outside; a null map throws.
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Data && values.equals(((Data) o).values));
    }

    @Override
    public int hashCode() {
        // Equal maps give equal hashes, which keeps hashCode consistent with equals.
        return 31 * values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + values + "}";
    }
}
