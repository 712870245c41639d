package converter.core;

/**
 * Run of text.
 */
public class Run extends Node
{
	public String text = "";
}
