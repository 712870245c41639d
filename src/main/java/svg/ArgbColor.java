package svg;

/**
 * Colour given by alpha, red, green and blue channels, each 0-255.
 */
public final class ArgbColor {

    private final int alpha;

    private final int red;

    private final int green;

    private final int blue;

    public ArgbColor(final int alpha, final int red, final int green, final int blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Builds the colour from an alpha and a 0xRRGGBB value.
     */
    public ArgbColor(final int alpha, final int rgb) {
        this(alpha, rgb >> 16 & 0xFF, rgb >> 8 & 0xFF, rgb & 0xFF);
    }

    public int getAlpha() {
        return alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}
