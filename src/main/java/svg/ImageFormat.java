package svg;

/**
 * Image file formats.
 */
public enum ImageFormat {
    PNG, JPEG, GIF, BMP
}
