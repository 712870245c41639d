package converter.core;

/**
 * Structured document tag: its properties, its kind and, at level 1, its content as children.
 */
public class SdtProperties extends CompositeNode
{
	public static final int NODE_TYPE = 28;

	private final Document document;

	/** 1 block, 2 row, 3 inline, 4 cell. */
	public final int level;

	public SdtKind type;

	public final FormatProperties runProperties = new FormatProperties();

	public final FormatProperties endRunProperties = new FormatProperties();

	public final DataBinding dataBinding;

	public String alias;

	public int id;

	public String tag;

	public int label;

	public boolean hasLabel;

	public boolean lockContents;

	public boolean lockSdt;

	public String placeholderName;

	public boolean showingPlaceholder;

	public int tabIndex;

	public boolean temporary;

	public int color;

	public String themeColor;

	public String themeShade;

	public String themeTint;

	public int appearance;

	/** 0 none, 1 created by a web extension, 2 linked to one. */
	public int webExtensionState;

	public SdtProperties(Document document, int level)
	{
		this.document = document;
		this.level = level;
		dataBinding = new DataBinding(document);
	}

	@Override
	public int getNodeType()
	{
		return NODE_TYPE;
	}

	public Document getOwnerDocument()
	{
		return document;
	}

	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	/**
	 * Returns the type id of the kind, or 0 while no kind is set.
	 */
	public int getTypeId()
	{
		return type == null ? 0 : type.typeId;
	}

	public boolean isRepeatingSection()
	{
		return type instanceof RepeatingSectionSdt;
	}
}
