package converter.core;

/**
 * Applies one CSS property, read from a declaration, to format properties or to a box.
 */
public abstract class StylePropertyConverter
{
	public final String propertyName;

	protected StylePropertyConverter(String propertyName)
	{
		this.propertyName = propertyName;
	}

	public abstract void applyToProperties(CssValueReader reader, FormatProperties runProperties);

	public abstract void applyStyle(CssValueReader reader, CssBox box);
}
