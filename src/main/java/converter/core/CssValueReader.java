package converter.core;

/**
 * Reads a CSS declaration such as "padding-bottom: 12pt".
 */
public final class CssValueReader
{
	public final String text;

	public int position;

	public CssValueReader(String text)
	{
		this.text = text;
	}

	/**
	 * Moves past the property name and its colon to the value.
	 */
	public void advance()
	{
		position = text.indexOf(':', position) + 1;
	}

	/**
	 * Returns the value up to a semicolon or the end, trimmed, and moves past it.
	 */
	public String readValue()
	{
		int end = text.indexOf(';', position);
		if (end < 0)
		{
			end = text.length();
		}
		String value = text.substring(position, end).trim();
		position = end;
		return value;
	}
}
