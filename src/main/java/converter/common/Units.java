package converter.common;

/**
 * Length unit conversions.
 */
public final class Units
{
	private Units()
	{
	}

	/**
	 * Returns the length in twips (20 a point), rounded.
	 */
	public static int fromPoints(double points)
	{
		return (int) Math.round(points * 20);
	}
}
