package svg;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of an SVG page generator: the builder written to, the options, the warnings and the glyph
 * fonts recorded while the page is generated.
 */
public abstract class SvgGenerator {

    public final XmlBuilder xml;
    public final FontOptions settings;
    public final Warnings warnings = new Warnings();
    /**
     * Source code this generator reports its warnings under.
     */
    public final int source;
    private final Map<String, GlyphEntry> fonts = new LinkedHashMap<>();
    private final ImageConverter imageConverter = new ImageConverter();

    protected SvgGenerator(final XmlBuilder xml, final FontOptions settings, final int source) {
        this.xml = xml;
        this.settings = settings;
        this.source = source;
    }

    /**
     * Records the glyph under name in the entry of its font (its PostScript name). The visited
     * flag is only for a GlyphNamer.
     */
    public void writeGlyph(final String name, final Glyph glyph, final boolean visited) {
        fonts.computeIfAbsent(glyph.postScriptName, k -> new GlyphEntry(glyph)).glyphs.put(name, glyph);
    }

    /**
     * The glyph fonts recorded so far, in the order their first glyph came.
     */
    public Collection<GlyphEntry> items() {
        return fonts.values();
    }

    public abstract String glyphId(Glyph glyph);

    public abstract String glyphName(int codePoint);

    public abstract DocumentWriter createContext();

    public abstract void writeDefs();

    public abstract String registerImage(byte[] data, ImageFormat format);

    public ImageConverter getImageConverter() {
        return imageConverter;
    }

    /**
     * Saves data as the file name in the target folder (an existing file is kept unless overwrite)
     * and returns the href to it.
     */
    public String storeResource(final String name, final byte[] data, final boolean overwrite) {
        Path file = settings.target.resolve(name);
        try {
            if (overwrite || !Files.exists(file)) {
                Files.write(file, data);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }
}
