package converter.core;

/**
 * Reads the content of an inline SDT into the current node.
 */
public final class InlineSdtContentReader
{
	private InlineSdtContentReader()
	{
	}

	/**
	 * Appends each r child of the element the reader is on as a run with the text of its t
	 * children; a nested sdt is read in mode 3.
	 */
	public static void readContent(ReaderContext context, StoreHandler handler)
	{
		XmlReader reader = context.getReader();
		String name = reader.getLocalName();
		while (ContentReaders.readToChild(context, name, "r", 3, handler))
		{
			Run run = new Run();
			while (reader.readNextChild("r"))
			{
				if ("t".equals(reader.getLocalName()))
				{
					run.text += reader.getValue();
				}
				reader.skip();
			}
			context.currentNode.appendChild(run);
			reader.lastNode = run;
			if (handler != null)
			{
				handler.store(run);
			}
		}
	}
}
