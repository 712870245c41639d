package converter.core;

/**
 * Writes a document as WordprocessingML into its XML writer.
 */
public class DocumentWriter
{
	public final WordXmlWriter xmlWriter = new WordXmlWriter();
	public boolean useParentFormatting;
	public final FieldState fieldState = new FieldState();

	/**
	 * Where the writer stands within fields.
	 */
	public static class FieldState
	{
		public boolean inFieldCode;

		public boolean isInFieldCode()
		{
			return inFieldCode;
		}
	}
}
