package converter.core;

import java.util.Map;
import java.util.TreeMap;

/**
 * Attributes keyed by int, used for cells, run and format properties.
 */
public class FormatProperties
{
	public final TreeMap<Integer, Object> attributes = new TreeMap<>();

	public Object getAttr(int key)
	{
		return attributes.get(key);
	}

	public boolean hasAttr(int key)
	{
		return attributes.containsKey(key);
	}

	public void setAttr(int key, Object value)
	{
		attributes.put(key, value);
	}

	public void set(int key, Object value)
	{
		setAttr(key, value);
	}

	public void setAttribute(int key, Object value)
	{
		setAttr(key, value);
	}

	/**
	 * Takes over the attributes of other that this one lacks.
	 */
	public void inheritFrom(FormatProperties other)
	{
		for (Map.Entry<Integer, Object> entry : other.attributes.entrySet())
		{
			attributes.putIfAbsent(entry.getKey(), entry.getValue());
		}
	}
}
