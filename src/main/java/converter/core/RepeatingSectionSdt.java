/*
 * Repeating section SDT kind with type id 9, holding a section title and an insert/delete lock
 * flag.
 */
package converter.core;

/**
 * Repeating section SDT.
 */
public class RepeatingSectionSdt extends SdtKind
{
	public String sectionTitle;

	public boolean doNotAllowInsertDeleteSection;

	public RepeatingSectionSdt()
	{
		super(9);
	}
}
