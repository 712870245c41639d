package converter.core;

/**
 * Node of the document tree.
 */
public class Node
{
	public CompositeNode parent;

	/**
	 * Returns the type of the node; 0 for a plain node.
	 */
	public int getNodeType()
	{
		return 0;
	}
}
