package converter.core;

import java.util.Map;

/**
 * Namespace URIs by index: 20 the 2010 and 21 the 2012 wordml extensions, which have one form for
 * strict and transitional documents.
 */
public final class Namespaces
{
	private static final Map<Integer, String> uris = Map.of(20, "http://schemas.microsoft.com/office/word/2010/wordml",
			21, "http://schemas.microsoft.com/office/word/2012/wordml");

	private Namespaces()
	{
	}

	public static String getUri(int index, boolean strict)
	{
		return uris.get(index);
	}
}
