package converter.core;

import java.util.ArrayList;

/**
 * Items of a list SDT, the last value and the selected item.
 */
public class ListItemCollection
{
	public final ArrayList<ListItem> items = new ArrayList<>();

	public String lastValue;

	public ListItem selected;

	/**
	 * Returns the position of the first item with that value, or -1.
	 */
	public int indexOfValue(String value)
	{
		for (int i = 0; i < items.size(); i++)
		{
			if (value.equals(items.get(i).value))
			{
				return i;
			}
		}
		return -1;
	}

	public ListItem get(int index)
	{
		return items.get(index);
	}

	public void setSelected(ListItem item)
	{
		selected = item;
	}
}
