package converter.core;

/**
 * Reads colour attribute values.
 */
public final class ColorReader
{
	private ColorReader()
	{
	}

	/**
	 * Returns the opaque ARGB colour of a hex RRGGBB value, or 0 for auto.
	 */
	public static int parse(String value)
	{
		return "auto".equals(value) ? 0 : 0xFF000000 | Integer.parseInt(value, 16);
	}
}
