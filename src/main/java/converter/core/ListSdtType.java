package converter.core;

/**
 * SDT that offers a list of items.
 */
public abstract class ListSdtType extends SdtKind
{
	public final ListItemCollection listItems = new ListItemCollection();

	protected ListSdtType(int typeId)
	{
		super(typeId);
	}
}
