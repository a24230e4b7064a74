/*
 * Parses numbers that may contain comma separators; any other non-numeric text makes
 * Double.parseDouble throw NumberFormatException.
 */
package tracker.core.util;

public class NumberParser {
    /** "1,234.5" gives 1234.5. */
    public static double parse(String text) {
        return Double.parseDouble(text.replace(",", ""));
    }
}
