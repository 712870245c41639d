package svg;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out ids for the objects of one kind: an object equal to one seen before gets its id, any
 * other a new one (the kind's letter and a count).
 */
public final class IdMap<T> {

    public final Object owner;
    public final int kind;
    /**
     * Id to object, in the order the ids were given.
     */
    public final LinkedMap<String, T> map = new LinkedMap<>();
    private final Map<T, String> ids = new HashMap<>();

    public IdMap(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public String getId(final T value) {
        return ids.computeIfAbsent(value, v -> {
            String id = Names.fromIndex(kind) + (map.size + 1);
            map.put(id, v);
            return id;
        });
    }

    public LinkedMap.EntryIterator<String, T> iterator() {
        return map.iterator();
    }
}
