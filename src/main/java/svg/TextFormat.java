/*
 * Fills {n} placeholders by delegating to StringUtil.format, which puts in String.valueOf of
 * argument n.
 */
package svg;

/**
 * Text formatting with {0} placeholders.
 */
public final class TextFormat {

    private TextFormat() {
    }

    public static String format(final String pattern, final Object... args) {
        return StringUtil.format(pattern, args);
    }
}
