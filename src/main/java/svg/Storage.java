package svg;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A storage of a compound file held in memory: named streams and child storages.
 */
public class Storage {

    public final Map<String, MemoryStream> streams = new LinkedHashMap<>();
    public final Map<String, Storage> storages = new LinkedHashMap<>();

    public MemoryStream getStream(final String name) {
        return streams.get(name);
    }

    public Storage getStorage(final String name) {
        return storages.get(name);
    }

    /**
     * Gets the storage at a '/'-separated path below this one; the empty path names this storage.
     */
    public Storage getSubStorage(final String path) {
        Storage storage = this;
        for (String name : path.split("/")) {
            if (storage != null && !name.isEmpty()) {
                storage = storage.getStorage(name);
            }
        }
        return storage;
    }
}
