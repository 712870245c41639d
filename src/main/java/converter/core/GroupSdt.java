/*
 * Group SDT kind, passing type id 15 to the SdtKind constructor.
 */
package converter.core;

/**
 * Group SDT.
 */
public class GroupSdt extends SdtKind
{
	public GroupSdt()
	{
		super(15);
	}
}
