/*
 * Adds an item to a list through the list's own add method.
 */
package converter.collections;

import java.util.List;

/**
 * List helpers.
 */
public final class Lists
{
	private Lists()
	{
	}

	public static <T> void add(List<T> list, T item)
	{
		list.add(item);
	}
}
