package converter.core;

/**
 * Box of a CSS-styled element, holding its padding in points.
 */
public class CssBox
{
	public double paddingBottom;

	public void setPaddingBottom(double points)
	{
		paddingBottom = points;
	}
}
