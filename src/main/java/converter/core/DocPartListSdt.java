package converter.core;

/**
 * Building block gallery SDT.
 */
public class DocPartListSdt extends DocPartSdt
{
	public DocPartListSdt()
	{
		super(7);
	}
}
