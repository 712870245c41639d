package svg;

import java.util.HashMap;

/**
 * Map from int keys to int values.
 */
public class IntMap extends HashMap<Integer, Integer> {
}
