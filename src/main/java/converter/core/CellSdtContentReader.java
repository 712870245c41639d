package converter.core;

/**
 * Reads the content of a cell-level SDT into the current row.
 */
public final class CellSdtContentReader
{
	private CellSdtContentReader()
	{
	}

	/**
	 * Appends each tc child of the element the reader is on as a cell, with its paragraphs, to the
	 * current node, a row; a nested sdt is read in mode 4.
	 */
	public static void readContent(ReaderContext context, StoreHandler handler)
	{
		XmlReader reader = context.getReader();
		String name = reader.getLocalName();
		while (ContentReaders.readToChild(context, name, "tc", 4, handler))
		{
			Row row = (Row) context.currentNode;
			Cell cell = new Cell(row.grid);
			cell.attributes.set(0, row.getCellCount());
			row.appendChild(cell);
			while (reader.readNextChild("tc"))
			{
				if (!"p".equals(reader.getLocalName()))
				{
					reader.skip();
					continue;
				}
				Paragraph paragraph = new Paragraph();
				cell.appendChild(paragraph);
				context.currentNode = paragraph;
				InlineSdtContentReader.readContent(context, handler);
			}
			context.currentNode = row;
			reader.lastNode = cell;
			if (handler != null)
			{
				handler.store(cell);
			}
		}
	}
}
