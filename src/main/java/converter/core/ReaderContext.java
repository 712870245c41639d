package converter.core;

import java.util.ArrayList;

/**
 * State of reading a document from XML: the reader, the node content goes to and the SDT state.
 */
public final class ReaderContext
{
	private final Document document;

	private final XmlReader reader;

	public CompositeNode currentNode;

	public SdtState sdtState = new SdtState();

	/** The shape or frame story being read, or null. */
	public StoryContainer container;

	public final MarkupCompatibility compatibility = new MarkupCompatibility();

	/** Marker nodes that wait for a place in the tree. */
	public final ArrayList<Node> pendingNodes = new ArrayList<>();

	public ReaderContext(Document document, XmlReader reader)
	{
		this.document = document;
		this.reader = reader;
		currentNode = document;
	}

	public XmlReader getReader()
	{
		return reader;
	}

	public Document getDocument()
	{
		return document;
	}

	/**
	 * Leaves the nearest scope, from the current node up, whose node has that type.
	 */
	public void popScope(int nodeType)
	{
		CompositeNode node = currentNode;
		while (node.getNodeType() != nodeType)
		{
			node = node.parent;
		}
		currentNode = node.parent;
	}

	/**
	 * Returns the nearest node, from the current node up, that holds the content of an SDT of the
	 * node's level: a paragraph for inline (3), a row for cell (4), and for other levels a node that
	 * is no paragraph, row or cell; null when there is none.
	 */
	public CompositeNode findContainerFor(Node node)
	{
		int level = node instanceof SdtProperties ? ((SdtProperties) node).level : 0;
		for (CompositeNode container = currentNode; container != null; container = container.parent)
		{
			boolean paragraph = container instanceof Paragraph;
			boolean row = container instanceof Row;
			if (level == 3 ? paragraph : level == 4 ? row : !(paragraph || row || container instanceof Cell))
			{
				return container;
			}
		}
		return null;
	}
}
