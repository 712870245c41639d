package svg;

import java.awt.geom.AffineTransform;

/**
 * A horizontal linear gradient across bounds, from startColor to endColor or through stops when
 * given, with an optional transform.
 */
public final class LinearGradient extends Paint {

    public final Rect bounds;
    public final Color startColor;
    public final Color endColor;
    public final GradientStop[] stops;
    private final AffineTransform transform;

    public LinearGradient(final Rect bounds, final Color startColor, final Color endColor,
                          final GradientStop[] stops, final AffineTransform transform) {
        super(3);
        this.bounds = bounds;
        this.startColor = startColor;
        this.endColor = endColor;
        this.stops = stops;
        this.transform = transform;
    }

    public AffineTransform getTransform() {
        return transform;
    }
}
