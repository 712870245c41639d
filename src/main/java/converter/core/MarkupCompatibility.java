package converter.core;

/**
 * Markup compatibility of the document being read: its level (2 strict) and whether extension
 * markup was used.
 */
public class MarkupCompatibility
{
	public int level;

	public boolean used;

	public void markUsed()
	{
		used = true;
	}
}
