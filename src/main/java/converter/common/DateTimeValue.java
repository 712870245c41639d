package converter.common;

import java.time.LocalDateTime;
import java.util.Objects;

/**
 * Date and time value read from markup.
 */
public record DateTimeValue(LocalDateTime value)
{
	public static boolean areEqual(DateTimeValue a, DateTimeValue b)
	{
		return Objects.equals(a, b);
	}
}
