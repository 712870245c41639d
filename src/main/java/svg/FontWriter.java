package svg;

import java.util.Map;

/**
 * Writes the glyphs of a glyph font through the builder of its owner.
 */
public final class FontWriter {

    public final SvgGenerator owner;
    public final XmlBuilder xml;

    public FontWriter(final SvgGenerator owner) {
        this.owner = owner;
        this.xml = owner.xml;
    }

    /**
     * Converts a measure of the glyph to font units, 20480 to the em.
     */
    public static int toFontUnits(final float value, final Glyph glyph) {
        return Math.round(value * 20480 / glyph.emSize);
    }

    /**
     * Writes each glyph of the entry: bare as a path with the glyph name as id, in the glyph's own
     * units; otherwise as a font glyph in font units with y growing upwards.
     */
    public void writeGlyphs(final GlyphEntry entry, final boolean bare) {
        PathConverter paths = new PathConverter((byte) 0);
        for (Map.Entry<String, Glyph> item : entry.glyphs.entrySet()) {
            Glyph glyph = item.getValue();
            ClipPath outline = glyph.outline;
            if (bare) {
                xml.startElement("path");
                xml.attribute("id", item.getKey());
            } else {
                xml.startElement("glyph");
                xml.attribute("glyph-name", item.getKey());
                xml.attribute("unicode", glyph.unicode);
                xml.attribute("horiz-adv-x", Integer.toString(toFontUnits(glyph.advanceWidth, glyph)));
                float[][] figures = new float[outline.figures.length][];
                for (int i = 0; i < figures.length; i++) {
                    figures[i] = outline.figures[i].clone();
                    for (int j = 0; j < figures[i].length; j++) {
                        figures[i][j] = toFontUnits(j % 2 == 0 ? figures[i][j] : -figures[i][j], glyph);
                    }
                }
                outline = new ClipPath(figures);
            }
            xml.attribute("d", paths.convert(outline));
            xml.endElement(false);
        }
    }
}
