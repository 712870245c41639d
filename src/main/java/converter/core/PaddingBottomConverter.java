/*
 * Applies a CSS padding-bottom length either to formatting properties or to a box; both paths read
 * the next value, parse it with CssLength and do nothing when the result is -Double.MAX_VALUE.
 */
package converter.core;

import converter.common.DoubleUtil;
import converter.common.Units;
import java.util.Objects;

public final class PaddingBottomConverter extends StylePropertyConverter
{
	public PaddingBottomConverter()
	{
		super("padding-bottom");
	}

	@Override
	public final void applyToProperties(CssValueReader reader, FormatProperties runProperties)
	{
		// The parsed length goes through Units.fromPoints before being stored, while applyStyle
		// passes the same number to the box unchanged.
		reader.advance();
		String value = reader.readValue();
		double num = CssLength.parse(value);
		if (!DoubleUtil.areEqual(num, -Double.MAX_VALUE))
		{
			Objects.requireNonNull(runProperties);
			runProperties.setAttr(4310, Units.fromPoints(num));
		}
	}

	@Override
	public final void applyStyle(CssValueReader reader, CssBox box)
	{
		reader.advance();
		String value = reader.readValue();
		double num = CssLength.parse(value);
		if (!DoubleUtil.areEqual(num, -Double.MAX_VALUE))
		{
			box.setPaddingBottom(num);
		}
	}
}
