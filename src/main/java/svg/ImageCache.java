package svg;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Registered images by their data and format, in registration order.
 */
public final class ImageCache {

    public final MapStore store;

    public ImageCache(final int capacity) {
        store = new MapStore(capacity);
    }

    /**
     * A key equal for equal data and format.
     */
    public Object keyFor(final byte[] data, final ImageFormat format) {
        return Arrays.asList(ByteBuffer.wrap(data), format);
    }

    public int size() {
        return store.values.size();
    }

    public Object valueAt(final int index) {
        return store.values.get(index);
    }
}
