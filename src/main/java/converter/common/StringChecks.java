package converter.common;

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
		return value != null && !value.isEmpty();
	}
}
