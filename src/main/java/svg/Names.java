package svg;

/**
 * Short names made from numbers: 0 is a, 25 is z, 26 is aa, and so on.
 */
public final class Names {

    private Names() {
    }

    public static String fromIndex(final int index) {
        StringBuilder name = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            name.insert(0, (char) ('a' + (i - 1) % 26));
        }
        return name.toString();
    }
}
