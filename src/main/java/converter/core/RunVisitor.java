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
	 * Writes the run's text as a plain run.
	 */
	public void writeDefaultRun(DocumentWriter writer, RunContext context)
	{
		WordXmlWriter xml = writer.xmlWriter;
		xml.startElement("w:r");
		xml.startElement("w:t");
		xml.writeText(context.getText());
		xml.endElement(true);
		xml.endElement(true);
	}
}
