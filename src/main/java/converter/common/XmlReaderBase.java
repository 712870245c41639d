package converter.common;

import java.io.StringReader;
import java.util.ArrayDeque;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Namespace-aware cursor over a parsed XML document. It stands on an element, or on one of its
 * attributes while they are walked, and keeps for every element whose children are being read the
 * last child it moved to, so a child loop goes on after any use of the child before.
 */
public class XmlReaderBase
{
	/** Each entry holds an element whose children are being read and the last child moved to. */
	private final ArrayDeque<Element[]> openElements = new ArrayDeque<>();

	private Element element;

	private int attributeIndex = -1;

	/** True while the element has just been moved to and neither its children were read nor it was skipped. */
	private boolean unread = true;

	/**
	 * Parses the text and stands on its document element.
	 */
	public XmlReaderBase(String xml)
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
		}
		catch (Exception e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	private Node position()
	{
		return attributeIndex < 0 ? element : element.getAttributes().item(attributeIndex);
	}

	public boolean moveToNextAttribute()
	{
		if (attributeIndex + 1 >= element.getAttributes().getLength())
		{
			return false;
		}
		attributeIndex++;
		return true;
	}

	public void moveToElement()
	{
		attributeIndex = -1;
	}

	public String getLocalName()
	{
		return position().getLocalName();
	}

	public String getNamespaceUri()
	{
		return position().getNamespaceURI();
	}

	/**
	 * Returns the value of the attribute walked to, or the text of the element.
	 */
	public String getValue()
	{
		return position().getTextContent();
	}

	/**
	 * Returns the element's attribute of that local name in any namespace, or defaultValue.
	 */
	public String getAttribute(String localName, String defaultValue)
	{
		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++)
		{
			if (localName.equals(attributes.item(i).getLocalName()))
			{
				return attributes.item(i).getNodeValue();
			}
		}
		return defaultValue;
	}

	public boolean readNextChild(String parentName)
	{
		return readToChild(parentName, 0);
	}

	/**
	 * Moves to the next child element of the element named parentName: the element the reader is
	 * on if it is still unread, else the nearest one whose children are being read. Returns false,
	 * back on that element, when it has no more children. Callers pass 0 for options.
	 */
	public boolean readToChild(String parentName, int options)
	{
		attributeIndex = -1;
		if (unread && parentName.equals(element.getLocalName()))
		{
			openElements.push(new Element[] { element, null });
		}
		else
		{
			while (!parentName.equals(openElements.peek()[0].getLocalName()))
			{
				openElements.pop();
			}
		}
		Element[] open = openElements.peek();
		Node next = open[1] == null ? open[0].getFirstChild() : open[1].getNextSibling();
		while (next != null && next.getNodeType() != Node.ELEMENT_NODE)
		{
			next = next.getNextSibling();
		}
		unread = next != null;
		if (next == null)
		{
			openElements.pop();
			element = open[0];
			return false;
		}
		element = open[1] = (Element) next;
		return true;
	}

	/**
	 * Passes the current element without reading its children.
	 */
	public void skip()
	{
		attributeIndex = -1;
		unread = false;
	}
}
