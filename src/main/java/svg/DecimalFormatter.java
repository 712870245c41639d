package svg;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats numbers with up to three decimals and a '.' separator whatever the locale.
 */
public final class DecimalFormatter extends DecimalFormat {

    public DecimalFormatter() {
        super("0.###", DecimalFormatSymbols.getInstance(Locale.ROOT));
    }
}
