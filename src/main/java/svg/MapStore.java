package svg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values by key that also keeps the values in the order they were first put.
 */
public final class MapStore {

    public final List<Object> values = new ArrayList<>();
    private final Map<Object, Object> map;

    public MapStore(final int capacity) {
        map = new HashMap<>(capacity);
    }

    public Object get(final Object key) {
        return map.get(key);
    }

    public void put(final Object key, final Object value) {
        if (map.put(key, value) == null) {
            values.add(value);
        }
    }
}
