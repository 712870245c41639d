package svg;

/**
 * A colour at an offset (0 to 1) of a gradient.
 */
public final class GradientStop {

    public final Color color;
    public final float offset;

    public GradientStop(final Color color, final float offset) {
        this.color = color;
        this.offset = offset;
    }
}
