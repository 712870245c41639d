package converter.core;

/**
 * Story of a frame.
 */
public class FrameStory extends StoryContainer
{
	public FrameStory(int kind)
	{
		super(kind);
	}

	public FrameStory copy()
	{
		return new FrameStory(kind);
	}
}
