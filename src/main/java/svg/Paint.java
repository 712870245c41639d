package svg;

/**
 * A fill: type 0 colour, 1 pattern, 2 image, 3 linear gradient, 4 image source.
 */
public abstract class Paint {

    public final int type;

    protected Paint(final int type) {
        this.type = type;
    }
}
