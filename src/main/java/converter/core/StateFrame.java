package converter.core;

/**
 * Frame of a nested SDT's state; kind 0 is kept in the forest when closed, kind 1 is dropped.
 */
public class StateFrame
{
	public final int kind;

	public final Node anchor;

	public StateFrame(int kind, Node anchor)
	{
		this.kind = kind;
		this.anchor = anchor;
	}

	public int getKind()
	{
		return kind;
	}
}
