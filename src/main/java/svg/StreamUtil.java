package svg;

/**
 * Stream helpers.
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    /**
     * Copies the source from its current position to its end into the target.
     */
    public static void copy(final MemoryStream source, final MemoryStream target) {
        byte[] chunk = new byte[4096];
        int n;
        while ((n = source.read(chunk, 0, chunk.length)) > 0) {
            target.write(chunk, 0, n);
        }
    }
}
