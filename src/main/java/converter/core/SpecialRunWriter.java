package converter.core;

import svg.HexUtil;
import svg.Match;
import svg.Regex;
import svg.StringUtil;
import svg.TextUtil;

/**
 * Writes runs that contain special characters such as note references, separators, tabs, breaks and hyphens.
 */
public final class SpecialRunWriter extends RunVisitor
{
	/**
	 * Initializes a new instance of the SpecialRunWriter class.
	 * 
	 * @param writer The writer that owns this run writer.
	 */
	public SpecialRunWriter(DocumentWriter writer)
	{
		super(4);
		owner = writer;
		this.writer = writer.xmlWriter;
	}
	
	public boolean hidden;
	public boolean deleted;
	public WordXmlWriter writer;
	public DocumentWriter owner;
	public int noteType = 0;
	public static Regex specialCharMap = new Regex("",
			0);

	@Override
	public final void beginRun(RunContext context)
	{
		RunFormatting format = context.formatting;
		if (owner.useParentFormatting && context.getParentNode() != null && context.getParentNode().overridesFormatting())
		{
			format = FormattingResolver.resolve(context, 1);
		}
		
		writeRun(format, context);
	}

	@Override
	public final void visitText(final RunContext context)
	{
		String chars = context.getText();
		
		// Runs with attribute 885 are written by the base writer.
		if (context.formatting.hasAttr(885))
		{
			writeDefaultRun(owner, context);
			return;
		}

		if (!TextUtil.hasText(chars))
		{
			return;
		}
		
		if (chars.charAt(0) == '\u0001')
		{
			return;
		}
		
		boolean isSpecial = TextUtil.isSpecialChar(chars.charAt(0));
		boolean isComplex = context.formatting.hasAttr(230);
		
		if (isSpecial && isComplex)
		{
			for (int i = 0; i < chars.length(); i++)
			{
				beginRun(context);
				if (writer.writeAttributedElement("", "w:font", context.formatting.getFontName(), "w:char", HexUtil.toHex(chars.charAt(i))))
				{
					writer.endElement(false);
				}
				endRun(context.formatting);
			}
		}
		else
		{
			beginRun(context);

			for (Match mapEntry : specialCharMap.matches(chars))
			{
				String noteRef = mapEntry.getGroups().get(10).value;
				String type;
				
				if (TextUtil.hasText(noteRef))
				{
					if (TextUtil.hasText(noteRef))
					{
						String fieldElem = owner.fieldState.isInFieldCode() 
							? ((deleted) ? "w:delInstrText" : "w:instrText") 
							: ((deleted) ? "w:delText" : (writer.useAlternateElements() ? "" : ""));
						
						writer.startElement(fieldElem);
						writer.writeText(noteRef);
						writer.endElement(false);
					}
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(1).value))
				{
					String elem = noteType == 0 ? "w:footnoteRef" : "w:endnoteRef";

					writer.startElement(elem);
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(2).value))
				{
					writer.startElement("w:separator");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(3).value))
				{
					writer.startElement("w:continuationSeparator");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(4).value))
				{
					writer.startElement("w:annotationRef");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(5).value))
				{
					writer.startElement("w:tab");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(6).value))
				{
					writer.startElement("");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(type = mapEntry.getGroups().get(7).value))
				{
					char breakType = type.charAt(0);
					String clearValue = null;

					int textWrap = context.formatting.getTextWrapping();
					if (breakType == '\u000b' && textWrap != 0)
					{
						clearValue = BreakTypes.getClearValue(textWrap);
					}
					
					if (breakType == '\u000b' && textWrap == 0)
					{
						writer.startElement("");
						writer.writeText(null);
						writer.endElement(false);
					}
					else
					{
						if (writer.writeAttributedElement("", "w:type", BreakTypes.getTypeValue(breakType, false), "w:clear", clearValue))
						{
							writer.endElement(false);
						}
					}
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(9).value))
				{
					if (!StringUtil.areEqual(chars, SpecialChars.softHyphen, 5))
					{
						endRun(context.formatting);
						beginRun(context);
					}
					
					writer.startElement("w:softHyphen");
					writer.writeText(null);
					writer.endElement(false);
				}
				else if (TextUtil.hasText(mapEntry.getGroups().get(8).value))
				{
					if (!StringUtil.areEqual(chars, SpecialChars.nonBreakingHyphen, 5))
					{
						endRun(context.formatting);
						beginRun(context);
					}
					
					writer.startElement("w:noBreakHyphen");
					writer.writeText(null);
					writer.endElement(false);
				}
			}

			endRun(context.formatting);
		}			
	}
	
	public final boolean writeRun(final RunFormatting runFormatting, final FormattingContext context)
	{
		hidden = runFormatting.isHidden() || runFormatting.isHiddenByStyle();
		deleted = runFormatting.isDeleted() || runFormatting.isDeletedByStyle();

		String runElementName = writer.useAlternateElements() ? "" : "";
		writer.startElement(runElementName);

		if (RunPropertiesWriter.instance == null)
		{
			RunPropertiesWriter.instance = new RunPropertiesWriter();
		}
		return RunPropertiesWriter.instance.write(runFormatting, context, false, owner);
	}
	
	@Override
	public final void endRun(RunFormatting endFormatting)
	{
		writer.endElement(false);
		
		if (hidden)
		{
			hidden = false;
		}
		
		if (deleted)
		{
			deleted = false;
		}
	}
}
