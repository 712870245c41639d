package converter.core;

import java.util.Locale;

/**
 * CSS lengths in points.
 */
public final class CssLength
{
	private CssLength()
	{
	}

	/**
	 * Returns the length (pt, px, in, cm, mm or pc, or a zero without unit) in points, or -Double.MAX_VALUE when
	 * it can't be parsed.
	 */
	public static double parse(String value)
	{
		int i = 0;
		while (i < value.length() && "+-.0123456789".indexOf(value.charAt(i)) >= 0)
		{
			i++;
		}
		double factor;
		switch (value.substring(i).trim().toLowerCase(Locale.ROOT))
		{
			case "":
				if (!value.replaceAll("[+\\-.0]", "").isEmpty())
				{
					return -Double.MAX_VALUE;
				}
				factor = 1;
				break;
			case "pt":
				factor = 1;
				break;
			case "px":
				factor = 0.75;
				break;
			case "in":
				factor = 72;
				break;
			case "cm":
				factor = 72 / 2.54;
				break;
			case "mm":
				factor = 72 / 25.4;
				break;
			case "pc":
				factor = 12;
				break;
			default:
				return -Double.MAX_VALUE;
		}
		try
		{
			return Double.parseDouble(value.substring(0, i)) * factor;
		}
		catch (NumberFormatException e)
		{
			return -Double.MAX_VALUE;
		}
	}
}
