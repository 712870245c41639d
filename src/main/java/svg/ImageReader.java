package svg;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Reads the image of an image paint; dispose closes it.
 */
public final class ImageReader {

    public final String mimeType;
    private final InputStream input;

    public ImageReader(final ImagePaint paint) {
        mimeType = paint.getImage().getMimeType();
        input = new ByteArrayInputStream(paint.getImage().data);
    }

    /**
     * The decoded image, or null when no reader knows its format.
     */
    public BufferedImage read() throws IOException {
        return ImageIO.read(input);
    }

    public void dispose() throws IOException {
        input.close();
    }
}
