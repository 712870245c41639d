package converter.core;

/**
 * Formatting of a run: int-keyed attributes, the run properties read under their own keys.
 */
public class RunFormatting extends FormatProperties
{
	public static final int FONT_NAME = 1;
	public static final int TEXT_WRAPPING = 2;
	public static final int HIDDEN = 3;
	public static final int HIDDEN_BY_STYLE = 4;
	public static final int DELETED = 5;
	public static final int DELETED_BY_STYLE = 6;

	public String getFontName()
	{
		return (String) getAttr(FONT_NAME);
	}

	/**
	 * The break clear code: 0 none, 1 left, 2 right, 3 all.
	 */
	public int getTextWrapping()
	{
		return (Integer) attributes.getOrDefault(TEXT_WRAPPING, 0);
	}

	public boolean isHidden()
	{
		return flag(HIDDEN);
	}

	public boolean isHiddenByStyle()
	{
		return flag(HIDDEN_BY_STYLE);
	}

	public boolean isDeleted()
	{
		return flag(DELETED);
	}

	public boolean isDeletedByStyle()
	{
		return flag(DELETED_BY_STYLE);
	}

	private boolean flag(int key)
	{
		return Boolean.TRUE.equals(getAttr(key));
	}
}
