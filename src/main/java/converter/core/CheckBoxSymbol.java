package converter.core;

/**
 * Character and font that show a check box state.
 */
public class CheckBoxSymbol
{
	public final String font;

	public final int charCode;

	public CheckBoxSymbol(String font, int charCode)
	{
		this.font = font;
		this.charCode = charCode;
	}
}
