package converter.core;

/**
 * Story of a shape.
 */
public class ShapeStory extends StoryContainer
{
	public ShapeStory(int kind)
	{
		super(kind);
	}

	public ShapeStory copy()
	{
		return new ShapeStory(kind);
	}
}
