/*
 * Tests SdtConverter by feeding it sdt XML wrapped in a root element and checking the nodes it
 * appends to a Document. The test class is itself the SdtHandler passed to the converter, so
 * readContent and readOther are called back during conversion. readOther counts and skips, and
 * readContent can hand content over to restoreTo. A number passed as the converter's second
 * argument, 1 to 5 across the tests, changes how content is read.
 */
package converter.core;

import static org.junit.jupiter.api.Assertions.*;

import converter.common.ForestAnchorStateFrame;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class SdtConverterTest implements SdtHandler
{
	/**
	 * Number of readOther calls; the first test expects exactly one.
	 */
	int others;

	/**
	 * When set, readContent maps the first sdt of the current frame to this container and records
	 * each read run as owned by that sdt.
	 */
	CompositeNode restoreTo;

	StoryContainer story;

	Document document = new Document();

	public void readContent(ReaderContext context)
	{
		InlineSdtContentReader.readContent(context, null);
		ForestAnchorStateFrame frame = context.sdtState.current;
		if (restoreTo != null)
		{
			frame.containersByNode.put(frame.sdts.get(0), restoreTo);
			for (Node run : context.currentNode.children)
			{
				frame.nodeOwners.put(run, frame.sdts.get(0));
				// Order is minus the map's size before the put. With an empty map the first run
				// gets 0 and the second -1, and restoreTo then holds b before a.
				frame.nodeOrder.put(run, -frame.nodeOrder.size());
			}
		}
	}

	public void readOther(ReaderContext context)
	{
		others++;
		// Skipping moves the reader past the element so that conversion can go on.
		context.getReader().skip();
	}

	static ReaderContext context(Document document, String xml)
	{
		// The root declares the w14 prefix so that the checkbox test's w14 names resolve.
		return new ReaderContext(document, new XmlReader("<sdt xmlns:w14='http://schemas.microsoft.com/office/word/2010/wordml'>" + xml + "</sdt>"));
	}

	SdtProperties read(String properties)
	{
		// Wraps the properties in sdtPr with no content; the result is the node the converter
		// appended last.
		ReaderContext context = context(document, "<sdtPr>" + properties + "</sdtPr>");
		context.container = story;
		new SdtConverter(this, 1).convertSdt(context);
		return (SdtProperties) document.children.get(document.children.size() - 1);
	}

	static String text(CompositeNode parent, int index)
	{
		return ((Run) parent.children.get(index)).text;
	}

	@Test
	void readsPropertiesListAndContent()
	{
		ReaderContext context = context(document, "<sdtPr><rPr><b/><color val='FF0000'/></rPr><alias val='Pick'/>"
				+ "<id val='-42'/><showingPlcHdr/><placeholder><docPart val='P1'/></placeholder>"
				+ "<dropDownList lastValue='2'><listItem displayText='One' value='1'/><listItem displayText='A'/>"
				+ "<listItem value='2'/></dropDownList><color val='00FF00'/>"
				+ "<appearance val='tags'/><tag val='t1'/></sdtPr><sdtEndPr><rPr><i val='0'/></rPr></sdtEndPr>"
				+ "<sdtContent><r><t>Hi</t></r></sdtContent><bookmarkStart/>");
		new SdtConverter(this, 1).convertSdt(context);
		SdtProperties sdt = (SdtProperties) document.children.get(0);
		assertEquals(List.of(sdt), document.children);
		assertSame(document, context.currentNode);
		// Properties under sdtPr and sdtEndPr land in runProperties and endRunProperties.
		assertEquals(List.of("Hi", 1, true, "FF0000", false), List.of(text(sdt, 0), others, sdt.runProperties.getAttr(101),
				sdt.runProperties.getAttr(104), sdt.endRunProperties.getAttr(102)));
		// The colour 00FF00 comes back with FF in the top byte, and appearance tags reads as 1.
		assertEquals(List.of("Pick", -42, true, "P1", 0xFF00FF00, 1, "t1", true), List.of(sdt.alias, sdt.id,
				sdt.showingPlaceholder, sdt.placeholderName, sdt.color, sdt.appearance, sdt.tag, context.compatibility.used));
		ListItemCollection items = ((DropDownListSdt) sdt.type).listItems;
		// Of the three list items, the one with a display text but no value is dropped. get(1) is
		// therefore the value-only item, with an empty display text, and it is selected because
		// its value matches lastValue 2.
		assertEquals(List.of(4, 2, ""), List.of(sdt.getTypeId(), items.items.size(), items.get(1).displayText));
		assertSame(items.get(1), items.selected);
	}

	@Test
	void readsKindsOrRichText()
	{
		ComboBoxSdt combo = (ComboBoxSdt) read("<comboBox lastValue='9'><listItem value='1'/></comboBox>").type;
		// lastValue 9 matches no item, so it is kept while selected stays null.
		assertEquals(Arrays.asList("9", null), Arrays.asList(combo.listItems.lastValue, combo.listItems.selected));
		TextSdt text = (TextSdt) read("<text multiLine='1'/>").type;
		assertTrue(text.multiLine && text.typeId == 2);
		DocPartSdt docPart = (DocPartSdt) read("<docPartObj><docPartGallery val='G'/>"
				+ "<docPartCategory val='C'/><docPartUnique/></docPartObj>").type;
		assertEquals(List.of("G", "C", true), List.of(docPart.gallery, docPart.category, docPart.unique));
		// webExtensionLinked together with webExtensionCreated off yields state 2.
		assertEquals(2, read("<webExtensionLinked/><webExtensionCreated val='0'/>").webExtensionState);
	}

	@Test
	void readsDateSettings()
	{
		DateSdt date = (DateSdt) read("<date fullDate='2024-05-01T00:00:00Z'><dateFormat val='d'/><x><lid/></x>"
				+ "<lid val='de-DE'/><storeMappedDataAs val='dateTime'/><calendar val='hijri'/></date>").type;
		// fullDate becomes a LocalDateTime, dateTime storage reads as 2, hijri as calendar 1, and
		// changed stays false.
		assertEquals(List.of(LocalDateTime.of(2024, 5, 1, 0, 0), "d", 1031, 2, 1, false),
				List.of(date.fullDate.value(), date.dateFormat, date.languageId, date.storeMappedDataAs, date.calendar, date.changed));
		date = (DateSdt) read("<date><calendar val='x'/><storeMappedDataAs/></date>").type;
		// An unknown calendar falls back to 10, and storeMappedDataAs without a val falls back to
		// 1.
		assertEquals(List.of(10, 1), List.of(date.calendar, date.storeMappedDataAs));
	}

	@Test
	void readsW14CheckBox()
	{
		SdtProperties sdt = read("<w14:checkbox><w14:checked w14:val='2'/><w14:checkedState w14:font='F' w14:val='2612'/>"
				+ "<w14:uncheckedState w14:val='2610'/></w14:checkbox><tag val='x'/>");
		CheckBoxSdt box = (CheckBoxSdt) sdt.type;
		// checked val 2 reads as true, the hex val becomes the char code, and a state without a
		// font has an empty font.
		assertEquals(List.of(true, "F", 0x2612, "", 0x2610, "x"), List.of(box.checked, box.checkedState.font,
				box.checkedState.charCode, box.uncheckedState.font, box.uncheckedState.charCode, sdt.tag));
		// A checkbox outside w14 still gives type id 1.
		assertEquals(1, read("<checkbox/>").getTypeId());
	}

	@Test
	void setsLockFlags()
	{
		String[] values = { "unlocked", "sdtLocked", "sdtContentLocked", "contentLocked" };
		String flags = "00011110";
		for (int i = 0; i < values.length; i++)
		{
			SdtProperties sdt = read("<lock val='" + values[i] + "'/>");
			// Each value's pair is two characters of flags, lockContents then lockSdt: unlocked
			// 00, sdtLocked 01, sdtContentLocked 11, contentLocked 10.
			assertEquals(flags.substring(2 * i, 2 * i + 2), (sdt.lockContents ? "1" : "0") + (sdt.lockSdt ? "1" : "0"), values[i]);
		}
	}

	@Test
	void bindsData()
	{
		CustomXmlPart part = new CustomXmlPart("{ABC}");
		document.customXmlParts.add(part);
		DataBinding binding = read("<dataBinding prefixMappings='p' xpath='/a[1]/b[1]' storeItemID='{abc}'/>").dataBinding;
		// The id matches part {ABC} despite the case, so the part is linked and storeItemId reads
		// empty.
		assertEquals(List.of("p", "/a[1]/b[1]", "", part), List.of(binding.prefixMappings, binding.xpath, binding.storeItemId, binding.customXmlPart));
		binding = read("<dataBinding xpath='/a' storeItemID='{zz}'/>").dataBinding;
		// An unknown id stays on the binding with no part, and prefixMappings defaults to empty.
		assertEquals(Arrays.asList("", "{zz}", null), Arrays.asList(binding.prefixMappings, binding.storeItemId, binding.customXmlPart));
		binding = read("<dataBinding storeItemID='{abc}' storeItemChecksum='cs'/>").dataBinding;
		// Without an xpath the binding is empty and no part is linked, even for a known id.
		assertEquals(Arrays.asList(true, "cs", null), Arrays.asList(binding.isEmpty(), binding.storeItemChecksum, binding.customXmlPart));
	}

	@Test
	void rewritesRepeatingSectionXpath()
	{
		List<String> warnings = new ArrayList<>();
		// Collects each warning as its source, type and text.
		document.warningCallback = (source, type, text) -> warnings.add(source + " " + type + " " + text);
		SdtProperties sdt = read("<dataBinding xpath='/a[2]/b[1]'/><repeatingSection>"
				+ "<sectionTitle val='T'/><doNotAllowInsertDeleteSection/></repeatingSection>");
		RepeatingSectionSdt section = (RepeatingSectionSdt) sdt.type;
		// Inside a repeating section the final [1] indexer is cut from the xpath, so /a[2]/b[1]
		// becomes /a[2]/b.
		assertEquals(List.of("/a[2]/b", "T", true), List.of(sdt.dataBinding.xpath, section.sectionTitle, section.doNotAllowInsertDeleteSection));
		assertEquals("/a[2]/b", read("<dataBinding xpath='/a[2]/b'/><repeatingSection/>").dataBinding.xpath);
		// The second read had no indexer to cut, so only one warning is raised.
		assertEquals(List.of("1 9 An indexer of last node selector in RepeatingSection SDT XPath is removed."), warnings);
	}

	@Test
	void readsContentByMode()
	{
		ReaderContext context = context(document, "<sdtContent><tr><tc><p><r><t>a</t></r></p></tc><tc/></tr>"
				+ "<sdt><sdtContent><tr/></sdtContent></sdt></sdtContent><bookmarkEnd/>");
		Node waiting = new MarkerNode(0);
		context.pendingNodes.addAll(List.of(waiting, new MarkerNode(1)));
		new SdtConverter(null, 2).convertSdt(context);
		Row row = (Row) document.children.get(0);
		Cell cell = (Cell) row.children.get(1);
		// The nested sdt yields a second row, and the empty second cell still gets column index 1
		// and no value.
		assertEquals(List.of(1, false, 2), List.of(cell.getColumnIndex(), cell.hasValue(), row.getCellCount()));
		assertEquals("a", text((Paragraph) ((Cell) row.children.get(0)).children.get(0), 0));
		assertTrue(document.children.get(1) instanceof Row);
		assertSame(waiting, document.children.get(2));
		// One of the two pending markers is left; the other, waiting, was placed after both rows.
		assertEquals(List.of(1, 2, 2), List.of(context.pendingNodes.size(), context.sdtState.openSdts.size(), context.sdtState.forestFrames.size()));

		Paragraph paragraph = new Paragraph();
		context = context(document, "<sdtContent><r><t>x</t><tab/><t>y</t></r><sdt><sdtContent><r><t>z</t></r></sdtContent></sdt></sdtContent>");
		context.currentNode = paragraph;
		List<Node> stored = new ArrayList<>();
		// With a store callback, each node added to the paragraph is also passed to stored.
		new SdtConverter(null, 3, stored::add).convertSdt(context);
		// x and y from one run read as xy, and the nested sdt's run is the second child.
		assertEquals(List.of("xy", "z"), List.of(text(paragraph, 0), text(paragraph, 1)));
		assertEquals(paragraph.children, stored);
		// The map keyed by the top forest frame returns the nested sdt's run.
		assertSame(stored.get(1), context.sdtState.forestStateFramesByAnchor.get(context.sdtState.forestFrames.peek()));

		row = new Row(new Grid(0, 2));
		context = context(document, "<sdtContent><tc/><sdt><sdtContent><tc/></sdtContent></sdt></sdtContent>");
		context.currentNode = row;
		context.sdtState.frames.push(new StateFrame(1, null));
		// With one state frame pushed and a two-column grid, the nested sdt's cell gets column
		// index 1.
		new SdtConverter(null, 4, null).convertSdt(context);
		assertEquals(List.of(1, 1), List.of(((Cell) row.children.get(1)).getColumnIndex(), context.sdtState.forestFrames.size()));
		// Argument 5 throws IllegalStateException even on empty content.
		assertThrows(IllegalStateException.class, () -> new SdtConverter(null, 5).convertSdt(context(document, "<sdtContent/>")));
	}

	@Test
	void copiesStoryAndRestoresLevelOneNodes()
	{
		StoryContainer[] stories = { new ShapeStory(1), new ShapeStory(0), new FrameStory(0), new FrameStory(1), new FrameStory(2) };
		// Attribute key expected for each of the first four stories; the fifth, FrameStory(2),
		// adds no attribute.
		int[] keys = { 12, 14, 13, 15 };
		for (int i = 0; i < stories.length; i++)
		{
			story = stories[i];
			FormatProperties properties = read("").runProperties;
			StoryContainer copy = i < 4 ? (StoryContainer) properties.getAttr(keys[i]) : null;
			assertEquals(i < 4 ? 1 : 0, properties.attributes.size());
			// Each stored value is a distinct copy of the story with the same kind.
			assertTrue(i == 4 || copy != story && copy.kind == story.kind);
		}
		restoreTo = new Paragraph();
		ReaderContext context = context(new Document(), "<sdtContent><r><t>a</t></r><r><t>b</t></r></sdtContent>");
		new SdtConverter(this, 1).convertSdt(context);
		// The runs are read a then b, but restoreTo holds b then a because of readContent's
		// descending order.
		assertEquals(List.of("b", "a"), List.of(text(restoreTo, 0), text(restoreTo, 1)));
		ForestAnchorStateFrame frame = context.sdtState.current;
		// After conversion the frame's sdts and owners are cleared and it has no root sdt.
		assertTrue(frame.sdts.isEmpty() && frame.nodeOwners.isEmpty() && frame.rootSdt == null);
	}
}
