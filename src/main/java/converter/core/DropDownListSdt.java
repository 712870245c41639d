package converter.core;

/**
 * Drop-down list SDT.
 */
public class DropDownListSdt extends ListSdtType
{
	public DropDownListSdt()
	{
		super(4);
	}
}
