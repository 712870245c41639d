/*
 * Formats SVG attribute values: numbers through a shared decimal format, transforms as matrix()
 * text, and an emptiness test on clip paths.
 */
package svg;

import java.awt.geom.AffineTransform;

/**
 * SVG attribute values.
 */
public final class SvgUtil {

    private SvgUtil() {
    }

    public static boolean isNotEmpty(final ClipPath clip) {
        // A null path and a path with no figures both count as empty.
        return clip != null && clip.figures.length > 0;
    }

    /**
     * The value with up to three decimals; compact drops a leading zero (.5 for 0.5).
     */
    public static String number(final double value, final boolean compact) {
        String text = Formatters.decimalFormat.get().format(value);
        return compact ? text.replaceFirst("^(-?)0\\.", "$1.") : text;
    }

    public static String transform(final AffineTransform t) {
        // The arguments follow SVG matrix(a b c d e f): scaleX, shearY, shearX, scaleY, then the
        // translation, all written compact.
        return TextFormat.format("matrix({0} {1} {2} {3} {4} {5})", number(t.getScaleX(), true),
                number(t.getShearY(), true), number(t.getShearX(), true), number(t.getScaleY(), true),
                number(t.getTranslateX(), true), number(t.getTranslateY(), true));
    }
}
