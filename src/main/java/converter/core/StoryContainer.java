package converter.core;

/**
 * Story that content is read into, such as the text of a shape or a frame, with its kind.
 */
public abstract class StoryContainer
{
	public final int kind;

	protected StoryContainer(int kind)
	{
		this.kind = kind;
	}
}
