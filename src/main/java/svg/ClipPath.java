package svg;

import java.util.Arrays;

/**
 * A clipping area: closed figures, each given as x, y pairs. Equal figures make equal paths.
 */
public final class ClipPath {

    public final float[][] figures;

    public ClipPath(final float[]... figures) {
        this.figures = figures;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ClipPath && Arrays.deepEquals(figures, ((ClipPath) other).figures);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(figures);
    }
}
