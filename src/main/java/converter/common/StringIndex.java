package converter.common;

import java.util.HashMap;

/**
 * Fixed list of names, each known by its position.
 */
public final class StringIndex
{
	public final HashMap<String, Integer> positions = new HashMap<>();

	public StringIndex(String... names)
	{
		for (int i = 0; i < names.length; i++)
		{
			positions.put(names[i], i);
		}
	}

	/**
	 * Returns the position of the name, or -1 for an unknown name.
	 */
	public int indexOf(String name)
	{
		return positions.getOrDefault(name, -1);
	}
}
