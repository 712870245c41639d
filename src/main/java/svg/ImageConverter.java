package svg;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Turns images into bytes a browser shows.
 */
public final class ImageConverter {

    /**
     * Decodes the reader's image and encodes it again in its mime type; fails on an image that
     * can't be read.
     */
    public byte[] toBytes(final ImageReader reader) throws IOException {
        return encode(reader.read(), reader.mimeType.substring(reader.mimeType.indexOf('/') + 1));
    }

    /**
     * PNG, JPEG and GIF data as they are; other formats converted to PNG.
     */
    public byte[] convert(final byte[] data, final ImageFormat format) {
        if (format != ImageFormat.BMP) {
            return data;
        }
        try {
            return encode(ImageIO.read(new ByteArrayInputStream(data)), "png");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] encode(final BufferedImage image, final String formatName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (image == null || !ImageIO.write(image, formatName, out)) {
                throw new IOException("Image can not be written as " + formatName);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
