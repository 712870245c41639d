package converter.core;

/**
 * Paragraph; its runs are its children.
 */
public class Paragraph extends CompositeNode
{
}
