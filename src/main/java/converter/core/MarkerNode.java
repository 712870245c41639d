package converter.core;

/**
 * Marker in the tree, such as a range start or end; state 0 while it waits for a place.
 */
public class MarkerNode extends Node
{
	public int state;

	public MarkerNode(int state)
	{
		this.state = state;
	}

	public int getState()
	{
		return state;
	}
}
