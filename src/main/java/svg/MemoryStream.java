package svg;

import java.util.Arrays;

/**
 * A growable stream of bytes held in memory.
 */
public class MemoryStream {

    private byte[] buffer;
    private int length;
    private int position;

    public MemoryStream(final int capacity) {
        buffer = new byte[capacity];
    }

    public void setPosition(final long position) {
        this.position = (int) position;
    }

    /**
     * Reads up to count bytes at the position; returns how many were read (0 at the end).
     */
    public int read(final byte[] target, final int offset, final int count) {
        int n = Math.min(count, length - position);
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(buffer, position, target, offset, n);
        position += n;
        return n;
    }

    public void write(final byte[] source, final int offset, final int count) {
        int end = position + count;
        if (end > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(end, buffer.length * 2));
        }
        System.arraycopy(source, offset, buffer, position, count);
        position = end;
        length = Math.max(length, end);
    }

    /**
     * Gets the whole content, whatever the position.
     */
    public byte[] toArray() {
        return Arrays.copyOf(buffer, length);
    }
}
