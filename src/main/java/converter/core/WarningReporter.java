package converter.core;

/**
 * Hands warnings to a warning callback.
 */
public final class WarningReporter
{
	private WarningReporter()
	{
	}

	public static void report(int source, int type, String description, WarningCallback callback)
	{
		callback.warning(source, type, description);
	}
}
