package converter.core;

/**
 * A run to write: its text and formatting.
 */
public class RunContext extends FormattingContext
{
	public RunFormatting formatting = new RunFormatting();
	public String text;

	public String getText()
	{
		return text;
	}
}
