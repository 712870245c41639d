/*
 * Compiles a pattern once with Pattern flags and returns every match of an input, in order, as
 * Match objects in a ListView.
 */
package svg;

import java.util.regex.Pattern;

/**
 * Regular expression over java.util.regex.
 */
public final class Regex {

    private final Pattern pattern;

    /**
     * @param options flags of java.util.regex.Pattern
     */
    public Regex(final String pattern, final int options) {
        this.pattern = Pattern.compile(pattern, options);
    }

    public ListView<Match> matches(final String input) {
        ListView<Match> result = new ListView<>();
        // An input with no match gives an empty list.
        pattern.matcher(input).results().forEach(r -> result.add(new Match(r)));
        return result;
    }
}
