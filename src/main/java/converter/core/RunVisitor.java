package converter.core;

/**
 * Visits the runs of a document to write them.
 */
public abstract class RunVisitor
{
	public final int kind;

	public RunVisitor(int kind)
	{
		this.kind = kind;
	}

	public abstract void beginRun(RunContext context);

	public abstract void visitText(RunContext context);

	public abstract void endRun(RunFormatting formatting);

	/**
	 * Writes the run's text as a plain run with the properties set on the run itself.
	 */
	public void writeDefaultRun(DocumentWriter writer, RunContext context)
	{
		WordXmlWriter xml = writer.xmlWriter;
		xml.startElement("w:r");
		new RunPropertiesWriter().write(context.formatting, context, false, writer);
		xml.startElement("w:t");
		xml.writeText(context.getText());
		xml.endElement(true);
		xml.endElement(true);
	}
}
