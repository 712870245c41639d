package converter.core;

/**
 * Plain text SDT (type 2) or rich text SDT (type 1).
 */
public class TextSdt extends SdtKind
{
	public final boolean richText;

	public boolean multiLine;

	public TextSdt(boolean richText)
	{
		super(richText ? 1 : 2);
		this.richText = richText;
	}
}
