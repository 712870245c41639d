/*
 * Holds a row's cells sparsely by column index, creates them on demand and iterates them in column
 * order. getOrCreate and attach put a cell into the sparse array and make it inherit the
 * attributes of the row's default cell. The iterator first visits every column below a count
 * derived from the row's grid, creating empty cells as it goes, then the columns at or past that
 * count whose cells hold a value.
 */
package converter.core;

import converter.common.SparseArray;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SparseCells implements Iterable<Cell>
{
	public SparseArray<Cell> cells = new SparseArray<>(0);

	public Row owner;

	public SparseCells(Row owner)
	{
		this.owner = owner;
	}

	/**
	 * Gets existing cell object specified by <code>columnIndex</code>.
	 * If the cell object does not exist, creates a new cell object at the column
	 * specified.
	 *
	 * @param columnIndex the column index of the cell. The index is zero based.
	 * @return Cell which specified by <code>columnIndex</code>.
	 */
	public Cell getOrCreate(int columnIndex)
	{
		if (columnIndex < 0)
		{
			throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: index");
		}
		Cell cell = cells.get(columnIndex);
		if (cell == null)
		{
			// The column index is set before attach, because attach keys the cell by
			// getColumnIndex.
			cell = new Cell(owner.grid);
			cell.attributes.set(0, columnIndex);
			attach(cell);
		}
		return cell;
	}

	public final void attach(Cell cell)
	{
		cells.put(cell.getColumnIndex(), cell, false);
		Cell defaultCell = owner.getDefaultCell();
		// Inheritance happens at attach time, so every cell added through attach picks up the
		// default cell's attributes.
		cell.attributes.inheritFrom(defaultCell.attributes);
	}

	public final boolean hasValue(int columnIndex)
	{
		Cell cell = cells.get(columnIndex);
		// A missing column counts as having no value, and no cell is created for it.
		return cell != null && cell.hasValue();
	}

	/**
	 * Returns an iterator that iterates through the collection.
	 */
	@Override
	public Iterator<Cell> iterator()
	{
		return new CellIterator(this);
	}

	public static final class CellIterator implements Iterator
	{
		public ArrayList<Integer> indices;

		/**
		 * Starts at -1 so the first hasNext moves to column 0.
		 */
		public int current = -1;

		public SparseCells owner;

		public int count;

		public CellIterator(SparseCells cells)
		{
			Row row;
			ColumnCounter counter = new ColumnCounter(row = cells.owner);
			owner = cells;
			int columnCount;
			if (row != null)
			{
				Grid grid = row.grid;
				if (grid != null)
				{
					// Grid type 16 counts columns through ColumnCounter; other grids use the row's
					// cell count, plus one for grid type 12 when that count exceeds 2, so three
					// cells give a count of 4.
					if (grid.getGridType() == 16)
					{
						columnCount = counter.countColumns();
					}
					else
					{
						columnCount = counter.row.getCellCount();
						if (counter.row.grid.getGridType() == 12 && columnCount > 2)
						{
							columnCount++;
						}
					}
				}
				else
				{
					// With no row or grid the count is 0, so only the columns holding a value are
					// visited.
					columnCount = 0;
				}
			}
			else
			{
				columnCount = 0;
			}
			count = columnCount;
		}

		/**
		 * Advances the iterator to the next element of the collection.
		 *
		 * @return true if the iterator was successfully advanced to the next element; false if the iterator has passed the end of the collection.
		 */
		@Override
		public final boolean hasNext()
		{
			if (owner.owner == null)
			{
				return false;
			}
			// hasNext itself advances current, so exactly one call must precede each next; calling
			// it twice skips a column.
			if (current < count - 1)
			{
				current++;
				return true;
			}
			// Columns at or past count that hold a value are gathered and sorted once, when the
			// dense range is first left; cells added after that are not seen.
			if (indices == null)
			{
				ArrayList<Integer> list = new ArrayList<>();
				Iterator<Cell> iterator = owner.cells.values().iterator();
				while (iterator.hasNext())
				{
					Cell cell = iterator.next();
					int columnIndex = cell.getColumnIndex();
					if (columnIndex >= count && cell.hasValue())
					{
						list.add(columnIndex);
					}
				}
				Collections.sort(list);
				indices = list;
			}
			// The first sorted index above current becomes the next column, so with indices 5 and
			// 9 and current at 5 the iterator moves to 9.
			for (int columnIndex : indices)
			{
				if (current < columnIndex)
				{
					current = columnIndex;
					return true;
				}
			}
			return false;
		}

		/**
		 * Gets the element in the collection at the current position of the iterator.
		 */
		@Override
		public final Object next()
		{
			// Through getOrCreate, a dense column without a cell gets an empty one created and
			// attached.
			return owner.getOrCreate(current);
		}

		@Override
		public final void remove()
		{
			throw new UnsupportedOperationException();
		}
	}
}
