package converter.core;

/**
 * Node of the document tree.
 */
public class Node
{
	public CompositeNode parent;
}
