package converter.core;

/**
 * Building block SDT.
 */
public class DocPartObjSdt extends DocPartSdt
{
	public DocPartObjSdt()
	{
		super(6);
	}
}
