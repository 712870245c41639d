package svg;

/**
 * Conversions of image paints.
 */
public final class ImagePaints {

    private ImagePaints() {
    }

    /**
     * The source's pixels encoded as a PNG image paint.
     */
    public static ImagePaint toImagePaint(final ImagePaintSource source) {
        return new ImagePaint(new ImageData(ImageConverter.encode(source.image, "png"), "image/png"));
    }
}
