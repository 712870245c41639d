/*
 * Paints a PatternPaint into an 8 by 8 RGB image, the background first and then each set bit in
 * the foreground colour, and encodes the result as PNG.
 */
package svg;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Draws pattern paints as images.
 */
public final class PatternRenderer {

    private PatternRenderer() {
    }

    /**
     * The pattern's 8 by 8 tile as PNG bytes.
     */
    public static byte[] render(final PatternPaint pattern) {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(pattern.background.rgb));
        g.fillRect(0, 0, 8, 8);
        g.setColor(new java.awt.Color(pattern.foreground.rgb));
        for (int i = 0; i < 64; i++) {
            if ((pattern.bits >>> i & 1) != 0) {
                // Bit i is pixel (i % 8, i / 8), so bit 9 paints (1, 1).
                g.fillRect(i % 8, i / 8, 1, 1);
            }
        }
        g.dispose();
        return ImageConverter.encode(image, "png");
    }
}
