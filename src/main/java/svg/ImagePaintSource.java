package svg;

import java.awt.image.BufferedImage;

/**
 * A paint filled with an image held as pixels, not yet encoded.
 */
public final class ImagePaintSource extends Paint {

    public final BufferedImage image;

    public ImagePaintSource(final BufferedImage image) {
        super(4);
        this.image = image;
    }
}
