/*
 * Tests strings for text by passing each call to svg.TextUtil.hasText.
 */
package converter.common;

import svg.TextUtil;

/**
 * String tests.
 */
public final class StringChecks
{
	private StringChecks()
	{
	}

	public static boolean hasText(String value)
	{
		return TextUtil.hasText(value);
	}
}
