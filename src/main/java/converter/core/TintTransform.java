/*
 * Applies one of three color transforms, picked by mode and driven by the inherited amount: a tint
 * blend per RGB channel, a saturation scale or a luminance scale, each keeping alpha. getTypeId,
 * Transform and writeTo each switch on the same mode values, and copy keeps mode and amount
 * together.
 */
package converter.core;

import common.ColorMath;
import svg.ArgbColor;
import svg.HslColor;

/**
 * Color transform that applies a tint (mode 0), scales the saturation (mode 1)
 * or scales the luminance (any other mode).
 */
public final class TintTransform extends ColorTransform
{
	public final int mode;

	public TintTransform(final double tint)
	{
		super();
		mode = 0;
		amount = tint;
	}

	/**
	 * Only mode is set here, so callers set amount separately.
	 */
	public TintTransform(final int mode)
	{
		super();
		this.mode = mode;
	}

	@Override
	public final int getTypeId()
	{
		switch (mode)
		{
			case 0:
				return 27;
			case 1:
				return 24;
			default:
				return 18;
		}
	}

	@Override
	public final ArgbColor Transform(final ArgbColor color)
	{
		switch (mode)
		{
			case 0:
			{
				int red = AdjustTint(color.getRed());
				int green = AdjustTint(color.getGreen());
				int blue = AdjustTint(color.getBlue());
				
				return new ArgbColor(color.getAlpha(), red, green, blue);
			}
			case 1:
			{
				HslColor hsl = new HslColor(color);
				// Only saturation is scaled; hue and luminance are kept.
				double saturation = hsl.saturation * amount;
				return new ArgbColor(color.getAlpha(), HslColor.rgbFromHsl(hsl.hue, saturation, hsl.luminance));
			}
			default:
			{
				HslColor hsl = new HslColor(color);
				hsl.setLuminance(hsl.luminance * amount);
				return new ArgbColor(color.getAlpha(), hsl.toRgb());
			}
		}
	}
	
	/**
	 Adjust an RGB channel using the given tint.
	 */
	public int AdjustTint(final int value)
	{
		double hsV = ColorMath.toFraction(value);
		double tint = amount;
		// A positive tint blends toward full intensity, a negative one scales toward zero: with
		// fraction 0.2, tint 0.5 gives 0.6 and tint -0.5 gives 0.1.
		return ColorMath.toChannel(tint >= 0 ? 1.0 - tint + hsV * tint : (tint + 1.0) * hsV);
	}

	@Override
	public final ColorTransform copy()
	{
		// Going through the mode constructor and then copying amount carries both fields over.
		TintTransform copy = new TintTransform(mode);
		copy.amount = amount;
		return copy;
	}

	@Override
	public final void writeTo(final String name, final MarkupWriter w)
	{
		switch (mode)
		{
			case 0:
				ColorTransform.writeValue("tint", name, amount, w);
				return;
			case 1:
				ColorTransform.writeValue("", name, amount, w);
				return;
			default:
				ColorTransform.writeValue("", name, amount, w);
				return;
		}
	}
}
