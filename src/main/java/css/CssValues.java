package css;

/**
 * CSS property values.
 */
public final class CssValues {

    private CssValues() {
    }

    /**
     * bold for style flag 1, else normal.
     */
    public static String fontWeight(final int styleFlags) {
        return (styleFlags & 1) != 0 ? "bold" : "normal";
    }

    /**
     * italic for style flag 2, else normal.
     */
    public static String fontStyle(final int styleFlags) {
        return (styleFlags & 2) != 0 ? "italic" : "normal";
    }

    /**
     * The colour 0xRRGGBB as #rrggbb.
     */
    public static String color(final int rgb) {
        return String.format("#%06x", rgb & 0xFFFFFF);
    }
}
