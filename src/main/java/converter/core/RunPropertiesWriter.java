package converter.core;

/**
 * Writes the run properties element (w:rPr) of a run.
 */
public class RunPropertiesWriter
{
	public static RunPropertiesWriter instance;

	/**
	 * Writes the properties set on the run itself (those from its style come with the style) into the
	 * owner's XML writer, the element even when empty if always is set; tells whether it wrote it.
	 */
	public boolean write(RunFormatting formatting, FormattingContext context, boolean always, DocumentWriter owner)
	{
		String font = formatting.getFontName();
		if (!always && font == null && !formatting.isHidden())
		{
			return false;
		}
		WordXmlWriter writer = owner.xmlWriter;
		writer.startElement("w:rPr");
		if (font != null && writer.writeAttributedElement("w:rFonts", "w:ascii", font, "w:hAnsi", font))
		{
			writer.endElement(false);
		}
		if (formatting.isHidden())
		{
			writer.startElement("w:vanish");
			writer.endElement(false);
		}
		writer.endElement(false);
		return true;
	}
}
