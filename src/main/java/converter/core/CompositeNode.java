package converter.core;

import java.util.ArrayList;

/**
 * Node of the document tree that holds child nodes.
 */
public class CompositeNode extends Node
{
	public final ArrayList<Node> children = new ArrayList<>();

	public void appendChild(Node node)
	{
		node.parent = this;
		children.add(node);
	}

	/**
	 * Moves the node from its current parent, if any, to the end of this node.
	 */
	public void appendNode(Node node)
	{
		if (node.parent != null)
		{
			node.parent.children.remove(node);
		}
		appendChild(node);
	}
}
