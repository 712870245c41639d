/*
 * Table row that keeps its grid and a default cell built on that same grid, and counts its Cell
 * children.
 */
package converter.core;

/**
 * Table row; its cells are its Cell children.
 */
public class Row extends CompositeNode
{
	public Grid grid;

	public Cell defaultCell;

	public Row(Grid grid)
	{
		this.grid = grid;
		// Each row gets its own default cell, so changes to one row's default do not reach other
		// rows.
		defaultCell = new Cell(grid);
	}

	public Cell getDefaultCell()
	{
		return defaultCell;
	}

	public int getCellCount()
	{
		int count = 0;
		// Only children that are Cell instances are counted; any other child node is skipped.
		for (Node node : children)
		{
			if (node instanceof Cell)
			{
				count++;
			}
		}
		return count;
	}
}
