package converter.core;

/**
 * Item of a repeating section SDT.
 */
public class RepeatingSectionItemSdt extends SdtKind
{
	public RepeatingSectionItemSdt()
	{
		super(10);
	}
}
