package svg;

import java.nio.file.Path;

/**
 * Context for writing an SVG document.
 */
public final class SvgDocumentWriter extends DocumentWriter {

    public SvgDocumentWriter(final Path target, final Warnings warnings) {
        super(target, warnings);
    }
}
