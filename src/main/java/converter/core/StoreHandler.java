package converter.core;

/**
 * Told of each run or cell the inline and cell content readers append.
 */
public interface StoreHandler
{
	void store(Node node);
}
