package converter.core;

/**
 * Check box SDT with the symbols of its two states.
 */
public class CheckBoxSdt extends SdtKind
{
	public boolean checked;

	public CheckBoxSymbol checkedState;

	public CheckBoxSymbol uncheckedState;

	public CheckBoxSdt()
	{
		super(8);
	}
}
