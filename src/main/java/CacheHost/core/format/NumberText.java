/*
 * Parses the string as a double and formats it with US grouping and at most the given decimals, so
 * ("1234.5678", 2) yields "1,234.57"; text that is not a number throws NumberFormatException.
 */
package CacheHost.core.format;

import java.text.NumberFormat;
import java.util.Locale;

public class NumberText {

    /** The number written with thousands separators and at most that many decimals. */
    public static String format(String number, int decimals) {
        NumberFormat format = NumberFormat.getInstance(Locale.US);
        format.setMaximumFractionDigits(decimals);
        return format.format(Double.parseDouble(number));
    }
}
