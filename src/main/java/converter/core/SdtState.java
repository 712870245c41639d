package converter.core;

import converter.common.ForestAnchorStateFrame;
import converter.common.FrameStack;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * SDTs being read: the anchor frame of the top-level ones and the state frames of nested ones.
 */
public class SdtState
{
	public ForestAnchorStateFrame current = new ForestAnchorStateFrame();

	/** Nested SDTs, in the order they were opened. */
	public final ArrayList<SdtProperties> openSdts = new ArrayList<>();

	public final FrameStack<StateFrame> frames = new FrameStack<>();

	/** Closed frames that stay tied to the node they end at. */
	public final FrameStack<StateFrame> forestFrames = new FrameStack<>();

	public final HashMap<StateFrame, Node> forestStateFramesByAnchor = new HashMap<>();

	/**
	 * Pushes a forest frame (kind 0) anchored at the node.
	 */
	public void pushFrame(Node anchor)
	{
		frames.push(new StateFrame(0, anchor));
	}
}
