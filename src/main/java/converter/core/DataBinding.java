package converter.core;

import converter.common.StringChecks;

/**
 * Binding of an SDT to a node of a custom XML part.
 */
public class DataBinding
{
	private final Document document;

	public String prefixMappings;

	public String xpath;

	/** The store item id when it names no part of the document. */
	public String storeItemId;

	public String storeItemChecksum;

	public CustomXmlPart customXmlPart;

	public DataBinding(Document document)
	{
		this.document = document;
	}

	/**
	 * Returns the document's custom XML part with that id, ignoring case, or null.
	 */
	public CustomXmlPart findCustomXmlPart(String id)
	{
		for (CustomXmlPart part : document.customXmlParts)
		{
			if (part.id.equalsIgnoreCase(id))
			{
				return part;
			}
		}
		return null;
	}

	public boolean isEmpty()
	{
		return !StringChecks.hasText(xpath);
	}
}
