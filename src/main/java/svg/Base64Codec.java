/*
 * Turns bytes into standard Base64 text with java.util.Base64's basic encoder, which adds no line
 * breaks.
 */
package svg;

import java.util.Base64;

/**
 * Base64 text of bytes.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(final byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
