package converter.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SpecialRunWriterTest
{
	// The run element name is a hidden (empty) string, so a run reads "<>...</>" or "</>".
	static final String PROPERTIES = "<><w:rPr><w:rFonts w:ascii=\"Symbol\" w:hAnsi=\"Symbol\"/></w:rPr>";
	static final String SYMBOL_RUN = PROPERTIES + "</>";

	final DocumentWriter owner = new DocumentWriter();
	final SpecialRunWriter writer = new SpecialRunWriter(owner);

	static RunContext run(String text, int... keys)
	{
		RunContext context = new RunContext();
		context.text = text;
		for (int key : keys)
		{
			context.formatting.setAttr(key, true);
		}
		return context;
	}

	String write(RunContext context)
	{
		writer.visitText(context);
		return owner.xmlWriter.toString();
	}

	@Test
	void symbolRunIsWrittenOnceForEachCharacter()
	{
		RunContext context = run("\uF0B7\uF0A7", 230);
		context.formatting.setAttr(RunFormatting.FONT_NAME, "Symbol");
		// The symbol element's name is hidden too; its font and char attributes show.
		assertEquals(PROPERTIES + "< w:font=\"Symbol\" w:char=\"F0B7\"/></>"
				+ PROPERTIES + "< w:font=\"Symbol\" w:char=\"F0A7\"/></>", write(context));
	}

	@Test
	void otherRunsAreWrittenAsOneRun()
	{
		RunContext context = run("\uF0B7\uF0A7");
		context.formatting.setAttr(RunFormatting.FONT_NAME, "Symbol");
		assertEquals(SYMBOL_RUN, write(context));
		assertEquals(SYMBOL_RUN + "</>", write(run("a\tb", 230)));
		assertEquals(SYMBOL_RUN + "</>", write(run("\u0001x")));
		assertEquals(SYMBOL_RUN + "</>", write(run("")));
	}

	@Test
	void run885IsWrittenAsPlainRunWithItsProperties()
	{
		RunContext context = run("a<b", 885, RunFormatting.HIDDEN);
		context.formatting.setAttr(RunFormatting.FONT_NAME, "Symbol");
		assertEquals("<w:r><w:rPr><w:rFonts w:ascii=\"Symbol\" w:hAnsi=\"Symbol\"/><w:vanish/></w:rPr>"
				+ "<w:t>a&lt;b</w:t></w:r>", write(context));
	}

	@Test
	void runPropertiesAndFlagsResetByEndRun()
	{
		RunContext context = run("x", RunFormatting.HIDDEN, RunFormatting.DELETED);
		writer.beginRun(context);
		assertTrue(writer.hidden && writer.deleted);
		writer.endRun(context.formatting);
		assertFalse(writer.hidden || writer.deleted);
		assertEquals("<><w:rPr><w:vanish/></w:rPr></>", owner.xmlWriter.toString());

		RunContext byStyle = run("x", RunFormatting.HIDDEN_BY_STYLE, RunFormatting.DELETED_BY_STYLE);
		writer.beginRun(byStyle);
		assertTrue(writer.hidden && writer.deleted);
		writer.endRun(byStyle.formatting);
		assertEquals("<><w:rPr><w:vanish/></w:rPr></></>", owner.xmlWriter.toString());
	}

	@Test
	void parentFormattingOverridesRunFormattingWhenAsked()
	{
		RunContext context = run("x", RunFormatting.HIDDEN);
		context.formatting.setAttr(RunFormatting.FONT_NAME, "Run");
		context.parentNode = new FormattedNode();
		context.parentNode.formatting.setAttr(RunFormatting.FONT_NAME, "Symbol");
		String own = "<><w:rPr><w:rFonts w:ascii=\"Run\" w:hAnsi=\"Run\"/><w:vanish/></w:rPr></>";
		context.parentNode.overrides = true;
		assertEquals(own, write(context));
		owner.useParentFormatting = true;
		context.parentNode.overrides = false;
		assertEquals(own + own, write(context));
		context.parentNode.overrides = true;
		assertEquals(own + own + SYMBOL_RUN.replace("</w:rPr>", "<w:vanish/></w:rPr>"), write(context));
	}
}
