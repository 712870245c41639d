package converter.core;

import converter.common.StringIndex;

/**
 * Readers of run properties and of the rows of a row-level SDT.
 */
public final class ContentReaders
{
	/** Run property elements; each is stored under 100 plus its position, clear of the story keys 12 to 15. */
	public static final StringIndex runPropertyNames = new StringIndex("rStyle", "b", "i", "u", "color", "sz", "highlight");

	public static final RunPropertiesReader runProperties = new RunPropertiesReader();

	public static final RowContentReader rowContent = new RowContentReader();

	private ContentReaders()
	{
	}

	/**
	 * Moves to the next child named childName of the element named parentName; a nested sdt met on
	 * the way is read in mode, other children are passed. Returns false after the last child.
	 */
	static boolean readToChild(ReaderContext context, String parentName, String childName, int mode, StoreHandler handler)
	{
		XmlReader reader = context.getReader();
		while (reader.readNextChild(parentName))
		{
			String name = reader.getLocalName();
			if (childName.equals(name))
			{
				return true;
			}
			if ("sdt".equals(name))
			{
				new SdtConverter(null, mode, handler).convertSdt(context);
			}
			else
			{
				reader.skip();
			}
		}
		return false;
	}

	/**
	 * Reads the children of an rPr element.
	 */
	public static final class RunPropertiesReader
	{
		/**
		 * Stores b and i as on/off values and the other known children by their val attribute.
		 */
		public void read(ReaderContext context, FormatProperties properties)
		{
			XmlReader reader = context.getReader();
			while (reader.readNextChild("rPr"))
			{
				int index = runPropertyNames.indexOf(reader.getLocalName());
				if (index < 0)
				{
					reader.skip();
					continue;
				}
				properties.setAttribute(100 + index, index == 1 || index == 2 ? (Object) reader.readOnOffValue() : reader.getAttribute("val", null));
			}
		}
	}

	/**
	 * Reads the content of a row-level SDT.
	 */
	public static final class RowContentReader
	{
		/**
		 * Appends each tr child of the element the reader is on as a row, with its cells, to the
		 * current node; a nested sdt is read in mode 2.
		 */
		public void readContent(ReaderContext context)
		{
			XmlReader reader = context.getReader();
			String name = reader.getLocalName();
			while (readToChild(context, name, "tr", 2, null))
			{
				CompositeNode parent = context.currentNode;
				Row row = new Row(null);
				parent.appendChild(row);
				context.currentNode = row;
				CellSdtContentReader.readContent(context, null);
				context.currentNode = parent;
				reader.lastNode = row;
			}
		}

		/**
		 * Passes a child of the SDT that is not read.
		 */
		public void readOther(ReaderContext context)
		{
			context.getReader().skip();
		}
	}
}
