/*
 * Tests SvgFontWriter, which collects fonts, glyph outlines, paints, images and clip paths and
 * emits them all inside one defs element when writeDefs is called. Registration calls return an id
 * or reference at once, but the definitions appear only after writeDefs, so each test registers
 * first and inspects xml afterwards. Images are written as files in a temporary directory unless
 * embedding is on, and an optional GlyphNamer takes over glyph naming and writing.
 */
package svg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SvgFontWriterTest {

    @TempDir
    Path dir;

    /**
     * fontMode picks how glyphs are emitted, embed chooses data URIs over files in dir, and namer
     * may be null.
     */
    SvgFontWriter writer(int fontMode, boolean embed, GlyphNamer namer) {
        return new SvgFontWriter(new XmlBuilder(), new FontOptions(fontMode, dir, embed), namer);
    }

    /**
     * Style flags 3 come out as bold italic. Metrics are in units of a 10-unit em, which the font
     * output rescales.
     */
    static Glyph glyph(String font, String unicode) {
        Glyph g = new Glyph();
        g.familyName = "Serif";
        g.postScriptName = font;
        g.styleFlags = 3;
        g.emSize = 10;
        g.advanceWidth = 5;
        g.capHeight = 7;
        g.xHeight = 5;
        g.metrics = new FontMetrics(8, 2);
        g.unicode = unicode;
        g.outline = new ClipPath(new float[] {0, 0, 5, -5});
        return g;
    }

    /**
     * A 2×3 image with one set pixel at (1,2), so output can be checked at that pixel and by its
     * width 2 and height 3.
     */
    static byte[] image(int rgb, String format) {
        BufferedImage image = new BufferedImage(2, 3, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 2, rgb);
        return ImageConverter.encode(image, format);
    }

    /**
     * Each part is searched from where the previous one was found, so the parts must appear in the
     * given order.
     */
    static void assertInOrder(String text, String... parts) {
        int at = 0;
        for (String part : parts) {
            at = text.indexOf(part, at);
            assertTrue(at >= 0, part + " missing in order from " + text);
        }
    }

    @Test
    void writesEveryDefinitionInOneDefs() throws Exception {
        SvgFontWriter w = writer(0, false, null);
        w.writeGlyph(w.glyphName(27), glyph("Serif-BoldItalic", "A"), false);
        LinearGradient gradient = new LinearGradient(new Rect(0.5f, 2, 10, 4), new Color(0xff0000),
                new Color(0xff), null, AffineTransform.getScaleInstance(2, 1));
        byte[] png = image(0x123456, "png");
        // Ids carry a letter per kind plus a counter: fonts b, gradients c, patterns d, clip paths
        // e, image paints f. Registered images take bare letters, starting at a.
        assertEquals("url(#c1)", w.paintReference(gradient));
        assertEquals("url(#d1)", w.paintReference(new PatternPaint(new Color(0), new Color(0xffffff), 1)));
        assertEquals("url(#f1)", w.paintReference(new ImagePaint(new ImageData(png, "image/png"))));
        assertEquals("a", w.registerImage(png, ImageFormat.PNG));
        assertEquals("e1", w.clipPathId(new ClipPath(new float[] {0, 0, 4, 0, 4, 3})));
        w.writeDefs();
        // Font values are scaled by 2048 per unit: em 10 gives 20480 and advance 5 gives 10240.
        // Outline y is negated, so point (5,-5) becomes L10240 10240. The gradient spans the
        // rect's width at its top: x .5 to 10.5 at y 2.
        assertInOrder(w.xml.toString(), "<defs><font id=\"b1\" horiz-adv-x=\"10240\"><font-face"
                + " font-family=\"Serif\" font-weight=\"bold\" font-style=\"italic\" units-per-em=\"20480\""
                + " cap-height=\"14336\" x-height=\"10240\" ascent=\"16384\" descent=\"4096\"><font-face-src>"
                + "<font-face-name name=\"Serif-BoldItalic\"/></font-face-src></font-face>"
                + "<glyph glyph-name=\"ab\" unicode=\"A\" horiz-adv-x=\"10240\" d=\"M0 0 L10240 10240 Z\"/></font>",
                "<linearGradient id=\"c1\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\"repeat\" x1=\".5\""
                + " y1=\"2\" x2=\"10.5\" y2=\"2\" gradientTransform=\"matrix(2 0 0 1 0 0)\"><stop offset=\"0\""
                + " stop-color=\"#ff0000\"/><stop offset=\"1\" stop-color=\"#0000ff\"/></linearGradient>",
                "<pattern id=\"d1\" patternUnits=\"userSpaceOnUse\" width=\"8\" height=\"8\"><image width=\"8\""
                + " height=\"8\" xlink:href=\"data:image/png;base64,",
                "<pattern id=\"f1\" patternUnits=\"userSpaceOnUse\" width=\"2\" height=\"3\"><image width=\"2\""
                + " height=\"3\" xlink:href=\"data:image/png;base64,",
                "<image id=\"a\" xlink:href=\"a.png\" width=\"2\" height=\"3\"/>",
                "<clipPath id=\"e1\"><path d=\"M0 0 L4 0 L4 3 Z\" clip-rule=\"evenodd\"/></clipPath></defs>");
        // Without embedding, the registered PNG is written to a.png byte for byte.
        assertArrayEquals(png, Files.readAllBytes(dir.resolve("a.png")));
    }

    @Test
    void fontModes() {
        // Mode 0 groups glyphs into one font per PostScript name, F then G. Mode 1 writes no glyph
        // definitions. Mode 2 writes each glyph as a bare path with its name as id and an unscaled
        // outline.
        for (int mode = 0; mode < 3; mode++) {
            SvgFontWriter w = writer(mode, false, null);
            w.writeGlyph("x", glyph("F", "x"), false);
            w.writeGlyph("y", glyph("F", "y"), false);
            w.writeGlyph("z", glyph("G", "z"), false);
            w.writeDefs();
            String defs = w.xml.toString();
            if (mode == 0) {
                assertInOrder(defs, "<font id=\"b1\"", "glyph-name=\"x\"", "glyph-name=\"y\"", "</font><font id=\"b2\"",
                        "glyph-name=\"z\"");
            } else {
                String d = "\" d=\"M0 0 L5 -5 Z\"/><path id=\"";
                assertEquals(mode == 1 ? "<defs/>" : "<defs><path id=\"x" + d + "y" + d + "z\" d=\"M0 0 L5 -5 Z\"/></defs>", defs);
            }
        }
    }

    @Test
    void namerTakesOverWritingAndNaming() {
        List<String> calls = new ArrayList<>();
        SvgFontWriter w = writer(0, false, new GlyphNamer() {
            public void writeGlyph(String name, Glyph glyph, boolean visited) {
                calls.add(name + visited);
            }

            public String glyphName(int codePoint) {
                return "n" + codePoint;
            }
        });
        // A namer receives both the naming and the glyph write, with the visited flag passed
        // through. The writer then records no font of its own, so defs stays empty.
        w.writeGlyph(w.glyphName(7), glyph("F", "x"), true);
        assertEquals(List.of("n7true"), calls);
        w.writeDefs();
        assertEquals("<defs/>", w.xml.toString());
    }

    @Test
    void unreadableImageGivesPlaceholderAndWarning() {
        SvgFontWriter w = writer(0, false, null);
        // Three bytes are not a readable image, so the placeholder's bytes are embedded under the
        // given MIME type and one warning is recorded.
        w.paintReference(new ImagePaint(new ImageData(new byte[] {1, 2, 3}, "image/jpeg")));
        w.writeDefs();
        assertTrue(w.xml.toString().contains("data:image/jpeg;base64,"
                + Base64Codec.encode(PlaceholderImage.getBytes()) + "\""));
        assertEquals(List.of(new Warnings.Warning(2, 7,
                "Image can not be processed. Possibly unsupported image format.")), w.warnings.items);
    }

    @Test
    void registeredImagesStoredOrEmbeddedOnce() throws Exception {
        byte[] png = image(0xff0000, "png");
        // The same registrations run once with files and once with embedding.
        for (boolean embed : new boolean[] {false, true}) {
            SvgFontWriter w = writer(0, embed, null);
            assertEquals("a", w.registerImage(png, ImageFormat.PNG));
            assertEquals("b", w.registerImage(image(0xff, "bmp"), ImageFormat.BMP));
            // A clone with equal bytes maps back to "a", so images are matched by content, not
            // identity.
            assertEquals("a", w.registerImage(png.clone(), ImageFormat.PNG));
            w.writeDefs();
            String defs = w.xml.toString();
            if (embed) {
                // Embedded images become data URIs; the BMP is also emitted as PNG data, matching
                // the b.png file name used without embedding.
                assertInOrder(defs, "<defs><image id=\"a\" xlink:href=\"data:image/png;base64," + Base64Codec.encode(png)
                        + "\" width=\"2\" height=\"3\"/><image id=\"b\" xlink:href=\"data:image/png;base64,");
            } else {
                assertEquals("<defs><image id=\"a\" xlink:href=\"a.png\" width=\"2\" height=\"3\"/><image id=\"b\""
                        + " xlink:href=\"b.png\" width=\"2\" height=\"3\"/></defs>", defs);
                // The written b.png keeps the BMP's pixel color, compared on RGB only.
                assertEquals(0xff, ImageIO.read(dir.resolve("b.png").toFile()).getRGB(1, 2) & 0xffffff);
            }
        }
    }

    @Test
    void clipPathsByValueEmptySkipped() {
        SvgFontWriter w = writer(0, false, null);
        // An empty clip path gets no id and no definition. Equal point arrays reuse an existing
        // id, and each extra array becomes another closed subpath.
        assertNull(w.clipPathId(new ClipPath()));
        assertEquals("e1", w.clipPathId(new ClipPath(new float[] {0, 0, 1, 1})));
        assertEquals("e2", w.clipPathId(new ClipPath(new float[] {0, 0, 2, 1}, new float[] {5, 5, 6, 6})));
        assertEquals("e1", w.clipPathId(new ClipPath(new float[] {0, 0, 1, 1})));
        w.writeDefs();
        assertEquals("<defs><clipPath id=\"e1\"><path d=\"M0 0 L1 1 Z\" clip-rule=\"evenodd\"/></clipPath>"
                + "<clipPath id=\"e2\"><path d=\"M0 0 L2 1 Z M5 5 L6 6 Z\" clip-rule=\"evenodd\"/></clipPath></defs>",
                w.xml.toString());
    }

    @Test
    void paintTypes() throws Exception {
        SvgFontWriter w = writer(0, false, null);
        ImagePaintSource source = new ImagePaintSource(new BufferedImage(4, 1, BufferedImage.TYPE_INT_RGB));
        // null and an unknown Paint subclass both give "none"; a plain color is written inline as
        // hex with no definition.
        assertEquals("none", w.paintReference(null));
        assertEquals("none", w.paintReference(new Paint(9) { }));
        assertEquals("#0a0b0c", w.paintReference(new Color(0x0a0b0c)));
        assertEquals("url(#f1)", w.paintReference(source));
        // Registering the same source object twice shares one pattern.
        assertEquals("url(#f1)", w.paintReference(source));
        assertEquals("url(#c1)", w.paintReference(new LinearGradient(new Rect(0, 0, 1, 1), null, null,
                new GradientStop[] {new GradientStop(new Color(0xff0000), 0.25f)}, new AffineTransform())));
        assertEquals("url(#d1)", w.paintReference(new PatternPaint(new Color(0x102030), new Color(0xffffff), 0b10)));
        w.writeDefs();
        String defs = w.xml.toString();
        assertInOrder(defs, "x2=\"1\" y2=\"0\"><stop offset=\".25\" stop-color=\"#ff0000\"/></linearGradient>",
                "<pattern id=\"f1\" patternUnits=\"userSpaceOnUse\" width=\"4\" height=\"1\">");
        // Decodes the pattern's embedded tile and reads its top-left 2×2 pixels. With bits 0b10,
        // the foreground 0x102030 appears only at (1,0), and the other three are opaque white
        // (-1).
        int at = defs.indexOf("base64,", defs.indexOf("<pattern id=\"d1\"")) + 7;
        BufferedImage tile = ImageIO.read(new ByteArrayInputStream(
                Base64.getDecoder().decode(defs.substring(at, defs.indexOf('"', at)))));
        assertArrayEquals(new int[] {-1, 0xff102030, -1, -1}, tile.getRGB(0, 0, 2, 2, null, 0, 2));
    }
}
