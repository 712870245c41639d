package converter.common;

import java.util.Objects;

/**
 * String helpers.
 */
public final class StringUtil
{
	private StringUtil()
	{
	}

	public static boolean areEqual(String a, String b)
	{
		return Objects.equals(a, b);
	}

	/**
	 * Returns the text without the count characters from start.
	 */
	public static String remove(String text, int start, int count)
	{
		return text.substring(0, start) + text.substring(start + count);
	}
}
