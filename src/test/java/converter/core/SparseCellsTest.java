/*
 * Exercises SparseCells, a column-to-cell map for one row whose iteration yields a dense run of
 * leading columns and then only the further cells that hold a value. rowWithCells builds rows with
 * a given number of appended cells, and columns records the column index of each cell in iteration
 * order.
 */
package converter.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SparseCellsTest
{
	static List<Integer> columns(SparseCells cells)
	{
		List<Integer> result = new ArrayList<>();
		for (Cell cell : cells)
		{
			result.add(cell.getColumnIndex());
		}
		return result;
	}

	static Row rowWithCells(Grid grid, int count)
	{
		Row row = new Row(grid);
		for (int i = 0; i < count; i++)
		{
			row.appendChild(new Cell(grid));
		}
		return row;
	}

	@Test
	void getOrCreateMakesOneCellInheritingTheDefault()
	{
		Row row = new Row(new Grid(16, 2));
		row.getDefaultCell().attributes.set(0, 99);
		row.getDefaultCell().attributes.set(7, "shade");
		SparseCells cells = new SparseCells(row);
		// Creating column 3 copies the row's default cell attributes, and a second call returns
		// the same instance; negative columns are rejected.
		Cell cell = cells.getOrCreate(3);
		assertSame(cell, cells.getOrCreate(3));
		assertEquals(3, cell.getColumnIndex());
		assertEquals("shade", cell.attributes.getAttr(7));
		assertThrows(IllegalArgumentException.class, () -> cells.getOrCreate(-1));
	}

	@Test
	void hasValueOfMissingColumnCreatesNothing()
	{
		SparseCells cells = new SparseCells(new Row(new Grid(16, 0)));
		assertFalse(cells.hasValue(4));
		// hasValue must not create a cell as a side effect; the cell counts as valued only once it
		// has a child node.
		assertNull(cells.cells.get(4));
		cells.getOrCreate(4).appendChild(new Node());
		assertTrue(cells.hasValue(4));
	}

	@Test
	void iteratesDenseColumnsByGridTypeThenValuedCellsInOrder()
	{
		// Grid type 16 gives as many dense columns as the grid's second argument. Types 12 and 5
		// follow the row's appended cells instead, and type 12 with three cells yields one column
		// more.
		assertEquals(List.of(0, 1, 2), columns(new SparseCells(new Row(new Grid(16, 3)))));
		assertEquals(List.of(0, 1, 2, 3), columns(new SparseCells(rowWithCells(new Grid(12, 9), 3))));
		assertEquals(List.of(0, 1), columns(new SparseCells(rowWithCells(new Grid(12, 9), 2))));
		assertEquals(List.of(0, 1, 2), columns(new SparseCells(rowWithCells(new Grid(5, 9), 3))));

		SparseCells cells = new SparseCells(new Row(new Grid(16, 2)));
		cells.getOrCreate(9).appendChild(new Node());
		cells.getOrCreate(5).appendChild(new Node());
		cells.getOrCreate(7);
		// After dense columns 0 and 1, only cells with a child follow, in ascending column order
		// whatever the creation order; column 7 was created but is empty, so it is skipped.
		assertEquals(List.of(0, 1, 5, 9), columns(cells));
	}
}
