/*
 * Reads one sdt element from the XML reader into a new SdtProperties node, walking its sdtPr,
 * sdtEndPr and sdtContent children in document order. Property children are dispatched by their
 * position in elementNames to typed objects such as list, date, checkbox, doc-part or
 * repeating-section kinds, and content is handed to a reader chosen by mode. convertSdt registers
 * the node in the context's SdtState before reading and closes that registration afterwards:
 * top-level nodes restore and clear the anchor frame, and nested ones pop a state frame and adopt
 * pending marker nodes. The static helpers each read one property element and expect the reader to
 * be positioned on it.
 */
package converter.core;

import converter.collections.Lists;
import converter.common.DateTimeValue;
import converter.common.ForestAnchorStateFrame;
import converter.common.LocaleIds;
import converter.common.MapUtil;
import converter.common.StringChecks;
import converter.common.StringIndex;
import converter.common.StringUtil;
import converter.common.ValueParser;
import converter.common.XmlReaderBase;
import java.util.ArrayList;
import java.util.Objects;

public final class SdtConverter
{
	/**
	 * Names of the elements and attributes recognised under an sdt; every case number in this
	 * class is a position in this list, so 42 is lastValue, 43 listItem, 44 displayText, 45 value
	 * and 55 to 57 the docPart fields.
	 */
	public static final StringIndex elementNames = new StringIndex("sdtContent", "sdtPr", "sdtEndPr", "rPr", "alias", "bibliography",
			"citation", "comboBox", "dataBinding", "date", "docPartList", "docPartObj", "dropDownList", "equation",
			"group", "id", "label", "lock", "picture", "placeholder", "richText", "showingPlcHdr", "tabIndex", "tag",
			"temporary", "text", "repeatingSection", "repeatingSectionItem", "color", "appearance",
			"webExtensionCreated", "webExtensionLinked", "entityPicker", "val", "themeColor", "themeShade", "themeTint",
			"sectionTitle", "doNotAllowInsertDeleteSection", "checked", "checkedState", "uncheckedState", "lastValue",
			"listItem", "displayText", "value", "prefixMappings", "storeItemID", "xpath", "storeItemChecksum",
			"fullDate", "calendar", "dateFormat", "lid", "storeMappedDataAs", "docPartCategory", "docPartGallery",
			"docPartUnique", "docPart");

	/**
	 * Chooses where sdtContent goes: 1 to owner.readContent, 2 to the row content reader, 3 to the
	 * inline reader and 4 to the cell reader; any other value throws when an sdtContent child is
	 * met.
	 */
	public int mode;

	/**
	 * Receives content and unrecognised children when mode is 1.
	 */
	public SdtHandler owner;

	/**
	 * convertSdt reads this only in modes 3 and 4, where it is passed to the inline and cell
	 * content readers; the two-argument constructor leaves it null.
	 */
	public StoreHandler handler;

	public SdtConverter(SdtHandler handler, int mode)
	{
		this.owner = handler;
		this.mode = mode;
		this.handler = null;
	}

	public SdtConverter(SdtHandler handler, int mode, StoreHandler storeHandler)
	{
		this.owner = handler;
		this.mode = mode;
		this.handler = storeHandler;
	}

	/**
	 * Replaces any type already set with a new TextSdt and reads only the multiLine attribute of
	 * the current element; other attributes are ignored and the element's children are not read
	 * here.
	 */
	public static void applyMultiLine(ReaderContext context, SdtProperties sdtProperties, boolean richText)
	{
		TextSdt textSdt = new TextSdt(richText);
		sdtProperties.type = textSdt;
		XmlReader reader = context.getReader();
		while (reader.moveToNextAttribute())
		{
			if ("multiLine".equals(reader.getLocalName()))
			{
				textSdt.multiLine = reader.readBooleanValue();
			}
		}
	}

	/**
	 * Reads a combo box or drop-down list: first the lastValue attribute of the list element, then
	 * each listItem child, and finally selects the stored item whose value equals lastValue.
	 */
	public static void readListItems(ReaderContext context, ListSdtType listSdt)
	{
		XmlReader reader = context.getReader();
		String lastValue = "";
		while (reader.moveToNextAttribute())
		{
			if (SdtConverter.elementNames.indexOf(reader.getLocalName()) != 42)
			{
				continue;
			}
			lastValue = reader.getValue();
		}
		// Returns the reader from the attribute walk to the element, so readNextChild can iterate
		// its children by name.
		reader.moveToElement();
		String name = reader.getLocalName();
		while (reader.readNextChild(name))
		{
			if (SdtConverter.elementNames.indexOf(reader.getLocalName()) != 43)
			{
				reader.skip();
				continue;
			}
			XmlReaderBase itemReader = context.getReader();
			String value = "";
			String displayText = "";
			while (itemReader.moveToNextAttribute())
			{
				int index = SdtConverter.elementNames.indexOf(itemReader.getLocalName());
				if (index != 44)
				{
					if (index != 45)
					{
						continue;
					}
					value = itemReader.getValue();
					continue;
				}
				displayText = itemReader.getValue();
			}
			// Items without a value are dropped, so an item with displayText "A" and no value
			// attribute adds nothing; the display text itself may be empty.
			if (StringChecks.hasText(value))
			{
				ListItemCollection listItems = listSdt.listItems;
				ListItem item = new ListItem(displayText, value);
				Lists.add(listItems.items, item);
			}
		}
		// lastValue is stored even when no item matches it; setSelected is called only when
		// indexOfValue finds a matching item, otherwise the selection is left as it was.
		listSdt.listItems.lastValue = lastValue;
		if (StringChecks.hasText(lastValue))
		{
			ListItemCollection listItems = listSdt.listItems;
			int index = listItems.indexOfValue(lastValue);
			if (index >= 0)
			{
				listItems.setSelected(listItems.get(index));
			}
		}
	}

	/**
	 * Reads docPartCategory and docPartGallery from their val attributes and docPartUnique as an
	 * on/off value; every other child is skipped, and a repeated child overwrites the earlier
	 * value.
	 */
	public static void readDocPart(ReaderContext context, DocPartSdt docPartSdt)
	{
		XmlReader reader = context.getReader();
		String name = reader.getLocalName();
		while (reader.readNextChild(name))
		{
			switch (elementNames.indexOf(reader.getLocalName()))
			{
				case 55:
					docPartSdt.category = reader.getAttribute("val", null);
					continue;
				case 56:
					docPartSdt.gallery = reader.getAttribute("val", null);
					continue;
				case 57:
					docPartSdt.unique = reader.readOnOffValue();
					continue;
				default:
					reader.skip();
					continue;
			}
		}
	}

	/**
	 * Needs the reader on the sdt element and context.sdtState set; requireNonNull throws if the
	 * state is missing.
	 */
	public final void convertSdt(ReaderContext context)
	{
		SdtProperties sdtProperties = new SdtProperties(context.getDocument(), this.mode);
		int level = sdtProperties.level;
		boolean strictNamespace = true;
		// Only a level 1 node is inserted into the tree and becomes the current node here; the
		// popScope call after the loop is made for the same level.
		if (level == 1)
		{
			context.currentNode.appendChild(sdtProperties);
			context.currentNode = sdtProperties;
		}
		SdtState sdtState = context.sdtState;
		Objects.requireNonNull(sdtState);
		// A level 1 node becomes the anchor frame's root, and is added to its sdts, only while no
		// root is set, so a later level 1 node under the same frame changes neither; other levels
		// are tracked in openSdts.
		if (sdtProperties.level == 1)
		{
			ForestAnchorStateFrame anchorFrame = sdtState.current;
			if (anchorFrame.rootSdt == null)
			{
				anchorFrame.rootSdt = sdtProperties;
				Lists.add(anchorFrame.sdts, sdtProperties);
			}
		}
		else
		{
			Lists.add(sdtState.openSdts, sdtProperties);
		}
		StoryContainer container = context.container;
		// Stores a copy of the enclosing story on the run properties: shapes of kind 1 and all
		// other shapes use two different keys, frames of kind 0 and 1 use two more, and frames of
		// any other kind are not recorded.
		if (container != null)
		{
			ShapeStory shape = container instanceof ShapeStory ? (ShapeStory) container : null;
			if (shape != null)
			{
				if (shape.kind == 1)
				{
					sdtProperties.runProperties.setAttribute(12, shape.copy());
				}
				else
				{
					sdtProperties.runProperties.setAttribute(14, shape.copy());
				}
			}
			else
			{
				FrameStory frame = container instanceof FrameStory ? (FrameStory) container : null;
				if (frame != null)
				{
					int kind = frame.kind;
					if (kind != 0)
					{
						if (kind == 1)
						{
							sdtProperties.runProperties.setAttribute(15, frame.copy());
						}
					}
					else
					{
						sdtProperties.runProperties.setAttribute(13, frame.copy());
					}
				}
			}
		}
		XmlReader reader = context.getReader();
		while (true)
		{
			boolean lockSdt = false;
			// Iterates the children of sdt; by position in elementNames, 0 is content, 1
			// properties and 2 end properties.
			if (!reader.readToChild("sdt", 0))
			{
				break;
			}
			int index = elementNames.indexOf(reader.getLocalName());
			if (index != 0)
			{
				if (index != 1)
				{
					if (index != 2)
					{
						// Unrecognised children go to the row reader in mode 2 or to owner in mode
						// 1; in other modes no call is made for them.
						if (mode == 2)
						{
							ContentReaders.rowContent.readOther(context);
							continue;
						}
						if (mode == 1)
						{
							this.owner.readOther(context);
						}
						continue;
					}
					// Only rPr inside sdtEndPr is read, into endRunProperties; every other child
					// is skipped.
					while (reader.readToChild("sdtEndPr", 0))
					{
						if (elementNames.indexOf(reader.getLocalName()) != 3)
						{
							reader.skip();
							continue;
						}
						ContentReaders.runProperties.read(context, sdtProperties.endRunProperties);
					}
					continue;
				}
				XmlReader propertiesReader = context.getReader();
				MarkupCompatibility compatibility = context.compatibility;
				while (propertiesReader.readToChild("sdtPr", 0))
				{
					String namespaceUri = propertiesReader.getNamespaceUri();
					// The extension namespace URI is compared in its strict form only when
					// compatibility level is 2; strictNamespace is set back to true after each
					// property so the choice is made afresh for every child.
					if (compatibility.level != 2)
					{
						strictNamespace = false;
					}
					boolean isExtendedNamespace = StringUtil.areEqual(namespaceUri, Namespaces.getUri(20, strictNamespace));
					String unresolvedStoreItemId = "";
					// A checkbox in the extension namespace builds a CheckBoxSdt from its checked,
					// checkedState and uncheckedState children and marks the compatibility context
					// as used.
					if (isExtendedNamespace && "checkbox".equals(propertiesReader.getLocalName()))
					{
						CheckBoxSdt checkBoxSdt = new CheckBoxSdt();
						compatibility.markUsed();
						sdtProperties.type = checkBoxSdt;
						XmlReader checkBoxReader = context.getReader();
						while (checkBoxReader.readToChild("checkbox", 0))
						{
							switch (elementNames.indexOf(checkBoxReader.getLocalName()))
							{
								case 39:
									// checked is true for any nonzero integer value.
									checkBoxSdt.checked = checkBoxReader.readIntValue() != 0;
									continue;
								case 40:
								case 41:
								{
									String font = checkBoxReader.getAttribute("font", "");
									// The symbol's character code is read as hexadecimal from val,
									// and the local name decides which of the two states receives
									// it.
									int charCode = ValueParser.parseHexInt(checkBoxReader.getAttribute("val", null));
									if ("checkedState".equals(checkBoxReader.getLocalName()))
									{
										checkBoxSdt.checkedState = new CheckBoxSymbol(font, charCode);
										continue;
									}
									checkBoxSdt.uncheckedState = new CheckBoxSymbol(font, charCode);
									continue;
								}
								default:
									checkBoxReader.skip();
									continue;
							}
						}
					}
					ListSdtType listSdt;
					DocPartSdt docPartSdt;
					switch (elementNames.indexOf(propertiesReader.getLocalName()))
					{
						case 3:
							ContentReaders.runProperties.read(context, sdtProperties.runProperties);
							break;
						case 4:
							sdtProperties.setAlias(propertiesReader.getAttribute("val", null));
							break;
						case 5:
							sdtProperties.type = new BibliographySdt();
							break;
						case 6:
							sdtProperties.type = new ReferenceSdt(1);
							break;
						case 7:
							listSdt = new ComboBoxSdt();
							sdtProperties.type = listSdt;
							readListItems(context, listSdt);
							break;
						case 8:
						{
							// Reads the dataBinding attributes; the binding itself is filled in
							// only when xpath has text, while a checksum is stored on its own even
							// without an xpath.
							String bindingNamespaceUri = propertiesReader.getNamespaceUri();
							XmlReaderBase bindingReader = context.getReader();
							MarkupCompatibility bindingCompatibility = context.compatibility;
							String xpath = "";
							String prefixMappings = "";
							String storeItemId = "";
							String storeItemChecksum = "";
							while (bindingReader.moveToNextAttribute())
							{
								switch (elementNames.indexOf(bindingReader.getLocalName()))
								{
									case 46:
										prefixMappings = bindingReader.getValue();
										continue;
									case 47:
										storeItemId = bindingReader.getValue();
										continue;
									case 48:
										xpath = bindingReader.getValue();
										continue;
									case 49:
										storeItemChecksum = bindingReader.getValue();
										continue;
									default:
										continue;
								}
							}
							// The binding namespace is compared in the form chosen by
							// compatibility level 2; a match marks the compatibility context as
							// used.
							if (StringUtil.areEqual(bindingNamespaceUri, Namespaces.getUri(21, bindingCompatibility.level == 2)))
							{
								bindingCompatibility.markUsed();
							}
							if (StringChecks.hasText(xpath))
							{
								DataBinding binding = sdtProperties.dataBinding;
								if (!StringChecks.hasText(prefixMappings))
								{
									prefixMappings = "";
								}
								binding.prefixMappings = prefixMappings;
								binding.xpath = xpath;
								CustomXmlPart customXmlPart;
								if (StringChecks.hasText(storeItemId))
								{
									// The custom XML part is looked up only for a non-empty store
									// item id; with no id, or no part found, customXmlPart stays
									// null.
									customXmlPart = binding.findCustomXmlPart(storeItemId);
								}
								else
								{
									customXmlPart = null;
								}
								binding.customXmlPart = customXmlPart;
								// Keep the raw store item id only when it does not resolve to a part
								if (customXmlPart == null)
								{
									unresolvedStoreItemId = storeItemId;
								}
								binding.storeItemId = unresolvedStoreItemId;
							}
							if (StringChecks.hasText(storeItemChecksum))
							{
								sdtProperties.dataBinding.storeItemChecksum = storeItemChecksum;
							}
							break;
						}
						case 9:
						{
							XmlReader dateReader = context.getReader();
							DateSdt dateSdt = new DateSdt();
							sdtProperties.type = dateSdt;
							while (dateReader.moveToNextAttribute())
							{
								if (elementNames.indexOf(dateReader.getLocalName()) != 50)
								{
									continue;
								}
								// Each fullDate attribute is parsed to a DateTimeValue, and
								// changed is raised when it differs from the value already held.
								DateTimeValue fullDate = ValueParser.parseDateTime(dateReader.getValue());
								if (!DateTimeValue.areEqual(dateSdt.fullDate, fullDate))
								{
									dateSdt.changed = true;
								}
								dateSdt.fullDate = fullDate;
							}
							// Back on the element so the calendar, dateFormat, lid and
							// storeMappedDataAs children can be read.
							dateReader.moveToElement();
							String dateName = dateReader.getLocalName();
							while (dateReader.readNextChild(dateName))
							{
								switch (elementNames.indexOf(dateReader.getLocalName()))
								{
									case 51:
									{
										String calendar = dateReader.getAttribute("val", null);
										dateSdt.calendar = EnumMaps.calendarTypes.parse(calendar, 10);
										continue;
									}
									case 52:
									{
										String dateFormat = dateReader.getAttribute("val", null);
										if (!StringUtil.areEqual(dateSdt.dateFormat, dateFormat))
										{
											dateSdt.changed = true;
										}
										dateSdt.dateFormat = dateFormat;
										continue;
									}
									case 53:
									{
										// lid is parsed by LocaleIds into a numeric language id.
										int languageId = LocaleIds.parse(dateReader.getAttribute("val", null), true);
										if (dateSdt.languageId != languageId)
										{
											dateSdt.changed = true;
										}
										dateSdt.languageId = languageId;
										continue;
									}
									case 54:
									{
										String storeMappedDataAs = dateReader.getAttribute("val", null);
										dateSdt.storeMappedDataAs = EnumMaps.storageTypes.parse(storeMappedDataAs, 1);
										continue;
									}
									default:
										dateReader.skip();
										continue;
								}
							}
							// changed is cleared once every date setting is read, so a freshly
							// loaded date reports no change.
							dateSdt.changed = false;
							break;
						}
						case 10:
							docPartSdt = new DocPartListSdt();
							sdtProperties.type = docPartSdt;
							readDocPart(context, docPartSdt);
							break;
						case 11:
							docPartSdt = new DocPartObjSdt();
							sdtProperties.type = docPartSdt;
							readDocPart(context, docPartSdt);
							break;
						case 12:
							listSdt = new DropDownListSdt();
							sdtProperties.type = listSdt;
							readListItems(context, listSdt);
							break;
						case 13:
							sdtProperties.type = new EquationSdt();
							break;
						case 14:
							sdtProperties.type = new GroupSdt();
							break;
						case 15:
							sdtProperties.setId(propertiesReader.readIntValue());
							break;
						case 16:
							// hasLabel records that a label element was present, since label
							// itself is a plain int.
							sdtProperties.label = propertiesReader.readIntValue();
							sdtProperties.hasLabel = true;
							break;
						case 17:
						{
							// Lock types 2 and 3 lock the contents and types 1 and 2 lock the tag,
							// so type 2 sets both flags and type 0 sets neither.
							String lock = propertiesReader.getAttribute("val", null);
							int lockType = EnumMaps.lockTypes.parse(lock, 0);
							sdtProperties.lockContents = lockType == 3 || lockType == 2;
							if (lockType == 1 || lockType == 2)
							{
								lockSdt = true;
							}
							sdtProperties.lockSdt = lockSdt;
							break;
						}
						case 18:
							sdtProperties.type = new PictureSdt();
							break;
						case 19:
						{
							XmlReader placeholderReader = context.getReader();
							// Only the docPart child's val is used; a later docPart with text
							// overwrites an earlier one, and one without text is ignored.
							while (placeholderReader.readToChild("placeholder", 0))
							{
								if (elementNames.indexOf(placeholderReader.getLocalName()) != 58)
								{
									placeholderReader.skip();
									continue;
								}
								String docPartName = placeholderReader.getAttribute("val", null);
								if (StringChecks.hasText(docPartName))
								{
									sdtProperties.placeholderName = docPartName;
								}
							}
							break;
						}
						// richText and text both produce a TextSdt and differ only in its richText
						// flag.
						case 20:
							applyMultiLine(context, sdtProperties, true);
							break;
						case 21:
							sdtProperties.showingPlaceholder = propertiesReader.readOnOffValue();
							break;
						case 22:
							sdtProperties.tabIndex = propertiesReader.readIntValue();
							break;
						case 23:
						{
							String tag = propertiesReader.getAttribute("val", null);
							if (StringChecks.hasText(tag))
							{
								sdtProperties.setTag(tag);
							}
							break;
						}
						case 24:
							sdtProperties.temporary = propertiesReader.readOnOffValue();
							break;
						case 25:
							applyMultiLine(context, sdtProperties, false);
							break;
						case 26:
						{
							context.compatibility.markUsed();
							XmlReader sectionReader = context.getReader();
							RepeatingSectionSdt repeatingSectionSdt = new RepeatingSectionSdt();
							// Reads sectionTitle from val and doNotAllowInsertDeleteSection as
							// on/off; the type is assigned only after all children are read.
							while (sectionReader.readToChild("repeatingSection", 0))
							{
								int sectionIndex = elementNames.indexOf(sectionReader.getLocalName());
								if (sectionIndex != 37)
								{
									if (sectionIndex != 38)
									{
										sectionReader.skip();
										continue;
									}
									repeatingSectionSdt.doNotAllowInsertDeleteSection = sectionReader.readOnOffValue();
									continue;
								}
								repeatingSectionSdt.sectionTitle = sectionReader.getAttribute("val", null);
							}
							sdtProperties.type = repeatingSectionSdt;
							break;
						}
						case 27:
							compatibility.markUsed();
							sdtProperties.type = new RepeatingSectionItemSdt();
							break;
						case 28:
						{
							context.compatibility.markUsed();
							// Of the color attributes, val is parsed through ColorReader while the
							// theme attributes are kept as raw strings.
							XmlReaderBase colorReader = context.getReader();
							while (colorReader.moveToNextAttribute())
							{
								switch (elementNames.indexOf(colorReader.getLocalName()))
								{
									case 33:
										sdtProperties.color = ColorReader.parse(colorReader.getValue());
										continue;
									case 34:
										sdtProperties.themeColor = colorReader.getValue();
										continue;
									case 35:
										sdtProperties.themeShade = colorReader.getValue();
										continue;
									case 36:
										sdtProperties.themeTint = colorReader.getValue();
										continue;
									default:
										continue;
								}
							}
							break;
						}
						case 29:
						{
							compatibility.markUsed();
							String appearance = propertiesReader.getAttribute("val", null);
							sdtProperties.appearance = EnumMaps.appearanceTypes.parse(appearance, 0);
							break;
						}
						// webExtensionCreated on sets state 1 and webExtensionLinked on sets state
						// 2; an off value leaves the earlier state, so the last enabled one wins.
						case 30:
							compatibility.markUsed();
							if (propertiesReader.readOnOffValue())
							{
								sdtProperties.webExtensionState = 1;
							}
							break;
						case 31:
							compatibility.markUsed();
							if (propertiesReader.readOnOffValue())
							{
								sdtProperties.webExtensionState = 2;
								strictNamespace = true;
								continue;
							}
							break;
						case 32:
							compatibility.markUsed();
							sdtProperties.type = new ReferenceSdt(0);
							break;
						default:
							propertiesReader.skip();
							break;
					}
					// Both flags are reset after each property so the next child starts with
					// strict namespace matching and no tag lock.
					strictNamespace = true;
					lockSdt = false;
				}
				// When no type element was read, the tag falls back to a rich text type.
				if (sdtProperties.getTypeId() == 0)
				{
					sdtProperties.type = new TextSdt(true);
				}
				// Applies only to repeating-section tags whose data binding is not empty.
				if (sdtProperties.isRepeatingSection() && !sdtProperties.dataBinding.isEmpty())
				{
					// Drop the indexer of the last node selector, e.g. "/a/b[1]" becomes "/a/b"
					String xpath = sdtProperties.dataBinding.xpath;
					// The search for '[' starts after the last '/', so "/a[2]/b[1]" finds '[' at 7
					// and ']' at 9 and removes 3 characters, giving "/a[2]/b", while "/a[2]/b"
					// finds none and is left unchanged.
					int openIndex = xpath.indexOf('[', xpath.lastIndexOf('/') + 1);
					int closeIndex;
					String s;
					if (openIndex != -1 && (closeIndex = xpath.indexOf(']', openIndex + 1)) != -1)
					{
						s = StringUtil.remove(xpath, openIndex, closeIndex - openIndex + 1);
					}
					else
					{
						s = null;
					}
					if (s != null)
					{
						sdtProperties.dataBinding.xpath = s;
						// The rewrite is reported only when the owner document has a warning
						// callback.
						WarningCallback warningCallback = sdtProperties.getOwnerDocument().warningCallback;
						if (warningCallback != null)
						{
							WarningReporter.report(1, 9, "An indexer of last node selector in RepeatingSection SDT XPath is removed.", warningCallback);
						}
					}
				}
			}
			else
			{
				// sdtContent is sent to the reader for the current mode; an unknown mode throws
				// IllegalStateException.
				if (mode != 1)
				{
					if (mode != 2)
					{
						if (mode != 3)
						{
							if (mode != 4)
							{
								throw new IllegalStateException("Please report exception.");
							}
							CellSdtContentReader.readContent(context, this.handler);
						}
						else
						{
							InlineSdtContentReader.readContent(context, this.handler);
						}
					}
					else
					{
						ContentReaders.rowContent.readContent(context);
					}
				}
				else
				{
					this.owner.readContent(context);
				}
			}
			strictNamespace = true;
		}
		// lastNode is taken after the loop and is the anchor used when frames are pushed or mapped
		// below.
		Node lastNode = reader.lastNode;
		if (sdtProperties.level == 1)
		{
			// Closes the scope for a level 1 node, which was made the current node before the
			// loop.
			context.popScope(SdtProperties.NODE_TYPE);
		}
		SdtState sdtState2 = context.sdtState;
		Objects.requireNonNull(sdtState2);
		int i;
		if (sdtProperties.level == 1)
		{
			ForestAnchorStateFrame anchorFrame = sdtState2.current;
			Objects.requireNonNull(anchorFrame);
			if (sdtProperties.level != 1)
			{
				i = 0;
			}
			else
			{
				// When this node is first in the frame's sdts, nodes are restored for each sdt in
				// order until one has no entry in containersByNode, then every per-frame map and
				// list is cleared before reset.
				if (anchorFrame.sdts.size() != 0 && anchorFrame.sdts.get(0) == sdtProperties)
				{
					for (int i1 = 0; i1 < anchorFrame.sdts.size(); i1++)
					{
						Node sdtNode = anchorFrame.sdts.get(i1);
						ArrayList<Node> nodes = anchorFrame.getNodes(i1);
						if (MapUtil.get(anchorFrame.containersByNode, sdtNode) == null)
						{
							break;
						}
						anchorFrame.restoreNodes(nodes, i1);
					}
					anchorFrame.nodeStates.clear();
					anchorFrame.sdts.clear();
					anchorFrame.containersByNode.clear();
					anchorFrame.nodeOwners.clear();
					anchorFrame.nodeOrder.clear();
					anchorFrame.reset();
				}
				else if (anchorFrame.rootSdt == sdtProperties)
				{
					// A root that is not first in sdts only resets the frame.
					anchorFrame.reset();
				}
				i = 0;
			}
		}
		else
		{
			// An empty frame stack first gets a frame anchored at lastNode, so the pop below
			// always has a frame to return.
			if (sdtState2.frames.size() == 0)
			{
				sdtState2.pushFrame(lastNode);
			}
			StateFrame stateFrame = sdtState2.frames.pop();
			// Frames of any kind other than 1 move to forestFrames and are mapped to lastNode;
			// kind 1 frames are dropped after the pop.
			if (stateFrame.getKind() != 1)
			{
				sdtState2.forestFrames.push(stateFrame);
				sdtState2.forestStateFramesByAnchor.put(stateFrame, lastNode);
			}
			i = 0;
		}
		// Nested tags then adopt pending marker nodes in state 0; these are gathered first and
		// moved afterwards, so pendingNodes is not changed while it is being indexed.
		if (sdtProperties.level != 1)
		{
			ArrayList<Node> list = new ArrayList<>();
			for (; i < context.pendingNodes.size(); i++)
			{
				Node node = context.pendingNodes.get(i);
				MarkerNode markerNode = node instanceof MarkerNode ? (MarkerNode) node : null;
				if (markerNode != null && markerNode.getState() == 0)
				{
					list.add(node);
				}
			}
			if (list.size() != 0)
			{
				// If no container is found for the node, the markers stay pending.
				CompositeNode compositeNode = context.findContainerFor(sdtProperties);
				if (compositeNode != null)
				{
					for (Node node : list)
					{
						compositeNode.appendNode(node);
						context.pendingNodes.remove(node);
					}
				}
			}
		}
	}
}
