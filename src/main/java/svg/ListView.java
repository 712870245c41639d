package svg;

import java.util.ArrayList;

/**
 * List of results, such as the matches of a Regex.
 */
public class ListView<T> extends ArrayList<T> {
}
