package converter.core;

/**
 * Where formatting is written: the node that holds the formatted item.
 */
public class FormattingContext
{
	public FormattedNode parentNode;

	public FormattedNode getParentNode()
	{
		return parentNode;
	}
}
