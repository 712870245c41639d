/*
 * Holds a font's ascent and descent as final floats, set once in the constructor.
 */
package svg;

/**
 * Vertical metrics of a font.
 */
public final class FontMetrics {

    public final float ascent;
    public final float descent;

    public FontMetrics(final float ascent, final float descent) {
        this.ascent = ascent;
        this.descent = descent;
    }
}
