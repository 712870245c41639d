package converter.common;

/**
 * Comparison of doubles within a small tolerance.
 */
public final class DoubleUtil
{
	private DoubleUtil()
	{
	}

	public static boolean areEqual(double a, double b)
	{
		return Math.abs(a - b) < 1e-10;
	}
}
