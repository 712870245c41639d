package svg;

/**
 * Takes over writing and naming of glyphs from an SvgFontWriter.
 */
public interface GlyphNamer {

    void writeGlyph(String name, Glyph glyph, boolean visited);

    String glyphName(int codePoint);
}
