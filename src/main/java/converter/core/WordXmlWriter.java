package converter.core;

import svg.XmlBuilder;

/**
 * XML writer for WordprocessingML parts.
 */
public class WordXmlWriter extends XmlBuilder
{
	/**
	 * Whether the alternate element names are written.
	 */
	public boolean alternateElements;

	public boolean useAlternateElements()
	{
		return alternateElements;
	}

	/**
	 * Writes text content; null writes nothing.
	 */
	public void writeText(String value)
	{
		if (value != null)
		{
			text(value);
		}
	}

	/**
	 * Starts an element with those of the two attributes whose value is not null; with both null
	 * it starts nothing. Tells whether an element was started, for the caller to end.
	 */
	public boolean writeAttributedElement(String name, String attribute1, String value1, String attribute2, String value2)
	{
		if (value1 == null && value2 == null)
		{
			return false;
		}
		startElement(name);
		attribute(attribute1, value1);
		attribute(attribute2, value2);
		return true;
	}
}
