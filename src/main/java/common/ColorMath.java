package common;

/**
 * Conversions between 0-255 colour channels and 0-1 fractions.
 */
public final class ColorMath
{
	private ColorMath()
	{
	}

	public static double toFraction(int channel)
	{
		return channel / 255.0;
	}

	/**
	 * Returns the fraction as a channel, rounded and kept within 0-255.
	 */
	public static int toChannel(double fraction)
	{
		return (int) Math.min(255, Math.max(0, Math.round(fraction * 255)));
	}
}
