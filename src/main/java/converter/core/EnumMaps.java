package converter.core;

import converter.common.StringIndex;

/**
 * Attribute values of enumerated types, each known by its position.
 */
public final class EnumMaps
{
	public static final Values lockTypes = new Values("unlocked", "sdtLocked", "sdtContentLocked", "contentLocked");

	public static final Values calendarTypes = new Values("gregorian", "hijri", "hebrew", "taiwan", "japan", "thai",
			"korean", "saka", "gregorianXlitEnglish", "gregorianXlitFrench", "gregorianUs", "gregorianMeFrench",
			"gregorianArabic", "none");

	public static final Values storageTypes = new Values("text", "date", "dateTime");

	public static final Values appearanceTypes = new Values("boundingBox", "tags", "hidden");

	private EnumMaps()
	{
	}

	/**
	 * Names of one enumerated type.
	 */
	public static final class Values
	{
		private final StringIndex names;

		Values(String... names)
		{
			this.names = new StringIndex(names);
		}

		/**
		 * Returns the position of the value, or defaultValue for a missing or unknown value.
		 */
		public int parse(String value, int defaultValue)
		{
			int index = names.indexOf(value);
			return index < 0 ? defaultValue : index;
		}
	}
}
