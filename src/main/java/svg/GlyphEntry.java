package svg;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One glyph font: the first glyph recorded for it, which stands for the font, and its glyphs by
 * name.
 */
public final class GlyphEntry {

    public final Glyph glyph;
    public final Map<String, Glyph> glyphs = new LinkedHashMap<>();

    public GlyphEntry(final Glyph glyph) {
        this.glyph = glyph;
    }
}
