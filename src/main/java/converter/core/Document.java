package converter.core;

import java.util.ArrayList;

/**
 * Root of the document tree, with its custom XML parts and the caller's warning callback.
 */
public class Document extends CompositeNode
{
	public WarningCallback warningCallback;

	public final ArrayList<CustomXmlPart> customXmlParts = new ArrayList<>();
}
