package svg;

/**
 * Encoded image bytes with their mime type.
 */
public final class ImageData {

    public final byte[] data;
    private final String mimeType;

    public ImageData(final byte[] data, final String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
