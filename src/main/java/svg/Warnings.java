package svg;

import java.util.ArrayList;
import java.util.List;

/**
 * Warnings collected while a document is written.
 */
public final class Warnings {

    public final List<Warning> items = new ArrayList<>();

    public void add(final int level, final int source, final String text) {
        items.add(new Warning(level, source, text));
    }

    /**
     * One warning: its level, the code of the source that raised it and its text.
     */
    public record Warning(int level, int source, String text) {
    }
}
