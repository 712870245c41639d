package converter.core;

/**
 * Combines a run's formatting with the formatting of its parent node.
 */
public final class FormattingResolver
{
	/**
	 * Gives a new formatting holding the run's and the parent's attributes; with precedence 1 the
	 * parent's win, otherwise the run's.
	 */
	public static RunFormatting resolve(RunContext context, int precedence)
	{
		RunFormatting parent = context.getParentNode().formatting;
		RunFormatting result = new RunFormatting();
		result.inheritFrom(precedence == 1 ? parent : context.formatting);
		result.inheritFrom(precedence == 1 ? context.formatting : parent);
		return result;
	}
}
