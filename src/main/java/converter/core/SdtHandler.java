package converter.core;

/**
 * Reads the content and the unrecognised children of a block-level SDT (mode 1).
 */
public interface SdtHandler
{
	void readContent(ReaderContext context);

	void readOther(ReaderContext context);
}
