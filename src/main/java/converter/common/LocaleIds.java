package converter.common;

import java.util.Locale;
import java.util.Map;

/**
 * Culture names and their Windows language ids (LCIDs).
 */
public final class LocaleIds
{
	private static final Map<String, Integer> ids = Map.of("en-us", 1033, "en-gb", 2057, "de-de", 1031, "fr-fr",
			1036, "es-es", 3082, "it-it", 1040, "ja-jp", 1041, "zh-cn", 2052, "ru-ru", 1049, "nl-nl", 1043);

	private LocaleIds()
	{
	}

	/**
	 * Returns the LCID of the culture name, ignoring case; with hexAllowed a value of four hex
	 * digits, such as 0409, is the LCID itself. Anything else gives 0.
	 */
	public static int parse(String name, boolean hexAllowed)
	{
		if (name == null)
		{
			return 0;
		}
		if (hexAllowed && name.matches("[0-9A-Fa-f]{4}"))
		{
			return Integer.parseInt(name, 16);
		}
		return ids.getOrDefault(name.toLowerCase(Locale.ROOT), 0);
	}
}
