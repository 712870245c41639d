package svg;

/**
 * Hexadecimal text of characters.
 */
public final class HexUtil {

    private HexUtil() {
    }

    /**
     * Gives the code of c as four upper-case hex digits.
     */
    public static String toHex(final char c) {
        return String.format("%04X", (int) c);
    }
}
