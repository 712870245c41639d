/*
 * Holds a table's grid type and column count; ColumnCounter reports the count as a row's columns.
 */
package converter.core;

/**
 * Column grid of a table.
 */
public class Grid
{
	public int gridType;

	public int columnCount;

	public Grid(int gridType, int columnCount)
	{
		this.gridType = gridType;
		this.columnCount = columnCount;
	}

	public int getGridType()
	{
		return gridType;
	}
}
