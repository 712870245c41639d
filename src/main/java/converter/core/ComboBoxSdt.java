package converter.core;

/**
 * Combo box SDT.
 */
public class ComboBoxSdt extends ListSdtType
{
	public ComboBoxSdt()
	{
		super(3);
	}
}
