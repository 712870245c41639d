package converter.core;

/**
 * Counts the columns of a row.
 */
public class ColumnCounter
{
	public Row row;

	public ColumnCounter(Row row)
	{
		this.row = row;
	}

	public int countColumns()
	{
		return row.grid.columnCount;
	}
}
