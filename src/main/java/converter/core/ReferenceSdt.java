package converter.core;

/**
 * SDT that refers to an entity: an entity picker (0, type 11) or a citation (1, type 12).
 */
public class ReferenceSdt extends SdtKind
{
	public final int referenceType;

	public ReferenceSdt(int referenceType)
	{
		super(11 + referenceType);
		this.referenceType = referenceType;
	}
}
