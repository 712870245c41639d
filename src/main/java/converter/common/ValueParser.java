package converter.common;

import java.time.LocalDateTime;

/**
 * Parsers of attribute values.
 */
public final class ValueParser
{
	private ValueParser()
	{
	}

	/**
	 * Parses hexadecimal digits; a missing value gives 0.
	 */
	public static int parseHexInt(String value)
	{
		return value == null ? 0 : Integer.parseInt(value, 16);
	}

	/**
	 * Parses an xsd:dateTime such as 2024-05-01T00:00:00Z, or a date alone, as a local date and time.
	 */
	public static DateTimeValue parseDateTime(String value)
	{
		String text = value.endsWith("Z") ? value.substring(0, value.length() - 1) : value;
		return new DateTimeValue(LocalDateTime.parse(text.length() == 10 ? text + "T00:00:00" : text));
	}
}
