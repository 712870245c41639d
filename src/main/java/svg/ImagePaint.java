package svg;

/**
 * A paint filled with an encoded image.
 */
public final class ImagePaint extends Paint {

    private final ImageData image;

    public ImagePaint(final ImageData image) {
        super(2);
        this.image = image;
    }

    public ImageData getImage() {
        return image;
    }
}
