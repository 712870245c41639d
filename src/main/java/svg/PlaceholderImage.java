package svg;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * The small grey PNG written in place of an image that can't be read.
 */
public final class PlaceholderImage {

    private PlaceholderImage() {
    }

    public static byte[] getBytes() {
        try (InputStream in = PlaceholderImage.class.getResourceAsStream("placeholder.png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
