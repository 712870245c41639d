package svg;

import java.util.Locale;

/**
 * String helpers; comparison 5 compares ordinally ignoring case, any other value ordinally.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Replaces each {n} placeholder with the plain text of argument n.
     */
    public static String format(final String pattern, final Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    public static int indexOf(final String text, final String value, final int comparison) {
        if (comparison == 5) {
            return text.toLowerCase(Locale.ROOT).indexOf(value.toLowerCase(Locale.ROOT));
        }
        return text.indexOf(value);
    }

    public static String concat(final String... parts) {
        return String.join("", parts);
    }

    public static boolean areEqual(final String a, final String b, final int comparison) {
        if (a == null || b == null) {
            return a == b;
        }
        return comparison == 5 ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
