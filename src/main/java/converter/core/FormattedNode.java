package converter.core;

/**
 * Node with run formatting of its own that may override the formatting of the runs inside it.
 */
public class FormattedNode extends CompositeNode
{
	public final RunFormatting formatting = new RunFormatting();
	public boolean overrides;

	public boolean overridesFormatting()
	{
		return overrides;
	}
}
