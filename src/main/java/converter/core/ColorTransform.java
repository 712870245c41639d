package converter.core;

import svg.ArgbColor;

/**
 * Transform applied to a colour by an amount, and written as markup.
 */
public abstract class ColorTransform
{
	public double amount;

	public abstract int getTypeId();

	public abstract ArgbColor Transform(ArgbColor color);

	public abstract ColorTransform copy();

	public abstract void writeTo(String name, MarkupWriter w);

	/**
	 * Writes an empty prefix:element with the amount as val in thousandths of a percent.
	 */
	public static void writeValue(String element, String prefix, double amount, MarkupWriter writer)
	{
		writer.startElement(prefix + ":" + element);
		writer.attribute("val", Long.toString(Math.round(amount * 100000)));
		writer.endElement(false);
	}
}
