/*
 * Picture kind of structured document tag, always built with type id 16.
 */
package converter.core;

/**
 * Picture SDT.
 */
public class PictureSdt extends SdtKind
{
	public PictureSdt()
	{
		super(16);
	}
}
