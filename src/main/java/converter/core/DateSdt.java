package converter.core;

import converter.common.DateTimeValue;

/**
 * Date picker SDT.
 */
public class DateSdt extends SdtKind
{
	public DateTimeValue fullDate;

	/** Raised when a setting changes the date shown. */
	public boolean changed;

	public int calendar;

	public String dateFormat;

	public int languageId;

	public int storeMappedDataAs;

	public DateSdt()
	{
		super(5);
	}
}
