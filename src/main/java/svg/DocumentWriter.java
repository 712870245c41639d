package svg;

import java.nio.file.Path;

/**
 * Context for writing a document into a target folder, reporting to shared warnings.
 */
public abstract class DocumentWriter {

    public final Path target;
    public final Warnings warnings;

    protected DocumentWriter(final Path target, final Warnings warnings) {
        this.target = target;
        this.warnings = warnings;
    }
}
