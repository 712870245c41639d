package svg;

import java.nio.file.Path;

/**
 * Options of SVG output: fontMode 0 writes glyphs as SVG fonts, 2 as bare glyph paths, any other
 * value none; target is the folder resources are stored in; embedImages puts images inline.
 */
public final class FontOptions {

    public final int fontMode;
    public final Path target;
    public final boolean embedImages;

    public FontOptions(final int fontMode, final Path target, final boolean embedImages) {
        this.fontMode = fontMode;
        this.target = target;
        this.embedImages = embedImages;
    }
}
