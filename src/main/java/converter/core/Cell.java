package converter.core;

/**
 * Table cell; attribute 0 holds its column index and its content is its child nodes.
 */
public class Cell extends CompositeNode
{
	public Grid grid;

	public final FormatProperties attributes = new FormatProperties();

	public Cell(Grid grid)
	{
		this.grid = grid;
	}

	public int getColumnIndex()
	{
		return (Integer) attributes.getAttr(0);
	}

	public boolean hasValue()
	{
		return !children.isEmpty();
	}
}
