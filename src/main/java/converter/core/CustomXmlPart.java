package converter.core;

/**
 * Custom XML data part of a document, known by its store item id.
 */
public class CustomXmlPart
{
	public final String id;

	public CustomXmlPart(String id)
	{
		this.id = id;
	}
}
