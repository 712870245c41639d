package common;

import java.util.Map;

/**
 * Helpers for putting primitive values into maps.
 */
public final class MapUtil
{
	private MapUtil()
	{
	}

	public static void putDouble(Map<Integer, Double> map, int key, double value)
	{
		map.put(key, value);
	}
}
