package converter.common;

import converter.core.CompositeNode;
import converter.core.Node;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * State of the top-level SDTs under one anchor: the SDTs, and the nodes each owns with their order
 * and the container they go back to.
 */
public final class ForestAnchorStateFrame
{
	public Node rootSdt;

	public final ArrayList<Node> sdts = new ArrayList<>();

	public final HashMap<Node, CompositeNode> containersByNode = new HashMap<>();

	public final HashMap<Node, Integer> nodeStates = new HashMap<>();

	public final HashMap<Node, Node> nodeOwners = new HashMap<>();

	public final HashMap<Node, Integer> nodeOrder = new HashMap<>();

	/**
	 * Returns the nodes owned by the SDT at index, in their order.
	 */
	public ArrayList<Node> getNodes(int index)
	{
		ArrayList<Node> nodes = new ArrayList<>();
		for (Map.Entry<Node, Node> entry : nodeOwners.entrySet())
		{
			if (entry.getValue() == sdts.get(index))
			{
				nodes.add(entry.getKey());
			}
		}
		nodes.sort(Comparator.comparingInt(node -> nodeOrder.getOrDefault(node, 0)));
		return nodes;
	}

	/**
	 * Moves the nodes to the end of the container of the SDT at index.
	 */
	public void restoreNodes(ArrayList<Node> nodes, int index)
	{
		CompositeNode container = containersByNode.get(sdts.get(index));
		for (Node node : nodes)
		{
			container.appendNode(node);
		}
	}

	public void reset()
	{
		rootSdt = null;
	}
}
