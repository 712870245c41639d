package svg;

/**
 * Tests on text and characters.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean hasText(final String text) {
        return text != null && !text.isEmpty();
    }

    /**
     * Tells whether c lies in the private use area, where symbol fonts place their glyphs.
     */
    public static boolean isSpecialChar(final char c) {
        return c >= '\uE000' && c <= '\uF8FF';
    }
}
