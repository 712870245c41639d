package svg;

/**
 * A solid colour paint, rgb as 0xRRGGBB.
 */
public final class Color extends Paint {

    public final int rgb;

    public Color(final int rgb) {
        super(0);
        this.rgb = rgb;
    }
}
