package svg;

/**
 * An 8 by 8 two-colour pattern: bit y * 8 + x of bits set paints pixel (x, y) in the foreground.
 */
public final class PatternPaint extends Paint {

    public final Color foreground;
    public final Color background;
    public final long bits;

    public PatternPaint(final Color foreground, final Color background, final long bits) {
        super(1);
        this.foreground = foreground;
        this.background = background;
        this.bits = bits;
    }
}
