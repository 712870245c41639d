package converter.core;

/**
 * Special characters of run text.
 */
public final class SpecialChars
{
	public static final String softHyphen = "\u001f";
	public static final String nonBreakingHyphen = "\u001e";
}
