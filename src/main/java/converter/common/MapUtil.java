package converter.common;

import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtil
{
	private MapUtil()
	{
	}

	/**
	 * Returns the value for the key, or null when there is none.
	 */
	public static <K, V> V get(Map<K, V> map, K key)
	{
		return map.get(key);
	}
}
