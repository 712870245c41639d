package converter.core;

/**
 * SDT tied to building blocks of a gallery and category.
 */
public abstract class DocPartSdt extends SdtKind
{
	public String category;

	public String gallery;

	public boolean unique;

	protected DocPartSdt(int typeId)
	{
		super(typeId);
	}
}
