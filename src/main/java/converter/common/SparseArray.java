package converter.common;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Values held by int index, with no room taken by the empty indices.
 */
public class SparseArray<T>
{
	public final TreeMap<Integer, T> entries = new TreeMap<>();

	public SparseArray(int capacity)
	{
	}

	/**
	 * Returns the value at index, or null for an empty index.
	 */
	public T get(int index)
	{
		return entries.get(index);
	}

	/**
	 * Stores the value at index; with keepExisting a value already there stays.
	 */
	public void put(int index, T value, boolean keepExisting)
	{
		if (!keepExisting || !entries.containsKey(index))
		{
			entries.put(index, value);
		}
	}

	public ValueCollection values()
	{
		return new ValueCollection();
	}

	public final class ValueCollection extends AbstractCollection<T>
	{
		@Override
		public Iterator<T> iterator()
		{
			return entries.values().iterator();
		}

		@Override
		public int size()
		{
			return entries.size();
		}
	}
}
