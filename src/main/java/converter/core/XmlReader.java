package converter.core;

import converter.common.XmlReaderBase;

/**
 * XML cursor that also reads typed values and holds the last tree node the content readers appended.
 */
public class XmlReader extends XmlReaderBase
{
	public Node lastNode;

	public XmlReader(String xml)
	{
		super(xml);
	}

	/**
	 * Reads the val attribute of the element as an int; a missing val gives 0.
	 */
	public int readIntValue()
	{
		return Integer.parseInt(getAttribute("val", "0"));
	}

	/**
	 * Reads the val attribute of the element as on/off; a missing val is on.
	 */
	public boolean readOnOffValue()
	{
		return isOn(getAttribute("val", "on"));
	}

	/**
	 * Reads the value of the attribute walked to as a boolean.
	 */
	public boolean readBooleanValue()
	{
		return isOn(getValue());
	}

	private static boolean isOn(String value)
	{
		return "1".equals(value) || "true".equals(value) || "on".equals(value);
	}
}
