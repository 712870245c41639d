package svg;

import java.util.regex.MatchResult;

/**
 * One match of a Regex.
 */
public final class Match {

    private final MatchResult result;

    public Match(final MatchResult result) {
        this.result = result;
    }

    public Groups getGroups() {
        return new Groups();
    }

    /**
     * The groups of the match by number; a group that the pattern lacks or that took no part reads as empty.
     */
    public final class Groups {

        public Group get(final int number) {
            String value = number <= result.groupCount() ? result.group(number) : null;
            return new Group(value == null ? "" : value);
        }
    }

    /**
     * Text captured by a group.
     */
    public static final class Group {

        public final String value;

        public Group(final String value) {
            this.value = value;
        }
    }
}
