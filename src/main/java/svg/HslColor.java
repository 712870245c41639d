/*
 * Converts an ArgbColor's red, green and blue fractions to hue in degrees, saturation and
 * luminance in the constructor. toRgb packs the current fields back into 0xRRGGBB with a
 * per-channel formula, so a setLuminance change shows up there.
 */
package svg;

import common.ColorMath;

/**
 * Colour as hue (degrees, 0-360), saturation and luminance (0-1).
 */
public final class HslColor {

    public double hue;

    public double saturation;

    public double luminance;

    public HslColor(final ArgbColor color) {
        double r = ColorMath.toFraction(color.getRed());
        double g = ColorMath.toFraction(color.getGreen());
        double b = ColorMath.toFraction(color.getBlue());
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double d = max - min;
        luminance = (max + min) / 2;
        // Equal channels mean grey, so hue and saturation stay 0.
        if (d == 0) {
            return;
        }
        saturation = luminance > 0.5 ? d / (2 - max - min) : d / (max + min);
        if (max == r) {
            // Adding 6 keeps a red-peak hue positive: r=1, g=0, b=0.5 gives -0.5 + 6 = 5.5, and
            // times 60 that is 330 degrees.
            hue = (g - b) / d + (g < b ? 6 : 0);
        } else if (max == g) {
            hue = (b - r) / d + 2;
        } else {
            hue = (r - g) / d + 4;
        }
        hue *= 60;
    }

    /**
     * Sets the luminance, kept within 0-1.
     */
    public void setLuminance(final double value) {
        luminance = Math.min(1, Math.max(0, value));
    }

    public int toRgb() {
        return rgbFromHsl(hue, saturation, luminance);
    }

    /**
     * Returns the 0xRRGGBB value of the colour with the given hue, saturation (kept within 0-1) and luminance.
     */
    public static int rgbFromHsl(final double hue, final double saturation, final double luminance) {
        double s = Math.min(1, Math.max(0, saturation));
        // Offsets 0, 8 and 4 give the red, green and blue channels.
        return channel(0, hue, s, luminance) << 16 | channel(8, hue, s, luminance) << 8 | channel(4, hue, s, luminance);
    }

    private static int channel(final int n, final double hue, final double saturation, final double luminance) {
        // k is the hue in 30-degree steps shifted by n. For red at hue 0 with s=1 and l=0.5, k=0
        // is clamped to -1, giving 0.5 + 0.5 = 1.
        double k = (n + hue / 30) % 12;
        double a = saturation * Math.min(luminance, 1 - luminance);
        return ColorMath.toChannel(luminance - a * Math.max(-1, Math.min(Math.min(k - 3, 9 - k), 1)));
    }
}
