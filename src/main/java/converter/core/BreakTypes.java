package converter.core;

/**
 * WordprocessingML values of break elements.
 */
public final class BreakTypes
{
	/**
	 * The w:clear value of a text wrapping code: 1 left, 2 right, 3 all, otherwise none.
	 */
	public static String getClearValue(int textWrapping)
	{
		return switch (textWrapping)
		{
			case 1 -> "left";
			case 2 -> "right";
			case 3 -> "all";
			default -> "none";
		};
	}

	/**
	 * The w:type value of a break character; textWrapping, the default type, gives null if omitDefault is set.
	 */
	public static String getTypeValue(char breakChar, boolean omitDefault)
	{
		return switch (breakChar)
		{
			case '\f' -> "page";
			case '\u000e' -> "column";
			default -> omitDefault ? null : "textWrapping";
		};
	}
}
