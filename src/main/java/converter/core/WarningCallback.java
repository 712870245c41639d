package converter.core;

/**
 * Receives the warnings raised while a document is read.
 */
public interface WarningCallback
{
	void warning(int source, int type, String description);
}
