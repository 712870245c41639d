package converter.core;

/**
 * Reference of a VBA module to a library, by name.
 */
public class VbaReference
{
	public String name;

	public void clear()
	{
		name = null;
	}
}
