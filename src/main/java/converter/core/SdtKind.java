package converter.core;

/**
 * Kind of a structured document tag, with its nonzero type id.
 */
public abstract class SdtKind
{
	public final int typeId;

	protected SdtKind(int typeId)
	{
		this.typeId = typeId;
	}
}
