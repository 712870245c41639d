/*
 * Maps an ImageFormat to a lower-case file extension, with JPEG shortened to jpg, and to an image/
 * mime type built from the enum name.
 */
package svg;

import java.util.Locale;

/**
 * File extension and mime type of image formats.
 */
public final class ImageFormats {

    private ImageFormats() {
    }

    public static String extension(final ImageFormat format) {
        return format == ImageFormat.JPEG ? "jpg" : format.name().toLowerCase(Locale.ROOT);
    }

    public static String mimeType(final ImageFormat format) {
        return "image/" + format.name().toLowerCase(Locale.ROOT);
    }
}
