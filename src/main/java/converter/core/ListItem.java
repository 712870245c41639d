package converter.core;

/**
 * List item of a combo box or drop-down list SDT.
 */
public class ListItem extends svg.ListItem
{
	public ListItem(String displayText, String value)
	{
		super(displayText, value);
	}
}
