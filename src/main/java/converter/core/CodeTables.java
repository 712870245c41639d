package converter.core;

import svg.IntMap;
import svg.StringUtil;

public final class CodeTables
{
	/// <summary>
    /// LCIDs which correspond to codes 0-4.
    /// </summary>
    public static IntMap lcidByIndex = new IntMap();

    /// <summary>
    /// Maps codes to internal indices.
    /// </summary>
    public static IntMap codeToIndex = new IntMap();

	static
    {
        lcidByIndex.put(0, 0);
        lcidByIndex.put(1, 1041);
        lcidByIndex.put(2, 2052);
        lcidByIndex.put(3, 1042);
        lcidByIndex.put(4, 1028);

        codeToIndex.put(0x0000, 6);
        codeToIndex.put(0xFFFA, 3);
        codeToIndex.put(0xFFFB, 4);

        codeToIndex.put(0xFFFC, 7);
        codeToIndex.put(0xFFFD, 2);
        codeToIndex.put(0xFFFE, 1);
        codeToIndex.put(0xFFFF, 5);
    }

    public static int sprmCodeToIndex(int sprmCode)
    {
        switch (sprmCode)
        {
            case 54793:
            case 54802:
            case 54896:
                return 0;

            case 54806:
            case 54897:
                return 1;

            case 54796:
            case 54898:
                return 2;

            default:
                throw new IllegalStateException(
					StringUtil.format("Invalid SprmCode value {0}.", sprmCode));
        }
    }

    /// <summary>
    /// Returns the subdocument index (0 or 1) for subdocument type 0 or 2.
    /// </summary>
    public static int toSubdocumentIndex(int scope)
    {
		switch (scope)
		{
			case 0:
				return 0;
				
			case 2:
				return 1;
				
			default:
				throw new IllegalStateException("Unexpected subdocument type.");
		}
    }

	/**
	 * Returns the text box subdocument type (5 or 6) for subdocument type 0 or 2.
	 * throws IllegalStateException for any other subdocument type.
	 */
    public static int textBoxSubdocType(int scope)
    {
        switch (scope)
        {
            case 0:
                return 5;

            case 2:
                return 6;

            default:
                throw new IllegalStateException(
					"Requested text box subdocument type for invalid current subdocument type.");
        }
    }
}
