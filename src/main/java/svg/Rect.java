package svg;

/**
 * A rectangle by its left, top, width and height.
 */
public final class Rect {

    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rect(final float x, final float y, final float width, final float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getRight() {
        return x + width;
    }
}
