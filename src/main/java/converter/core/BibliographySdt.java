/*
 * Bibliography SDT kind, passing type id 13 to the SdtKind constructor.
 */
package converter.core;

/**
 * Bibliography SDT.
 */
public class BibliographySdt extends SdtKind
{
	public BibliographySdt()
	{
		super(13);
	}
}
