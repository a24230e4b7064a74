/*
 * Immutable record of one report figure with getters, plus summarize, which averages the values of
 * an array of entries.
 */
package CacheHost.core.display;

import CacheHost.CacheHost.core.Measure;

/** One figure of a profile report: its text, its value, the text shown on hover, and the level it came from if any. */
public class StatEntry {

    private final String text;
    private final double value;
    private final String tooltip;
    private final Measure measure;

    public StatEntry(String text, double value, String tooltip, Measure measure) {
        this.text = text;
        this.value = value;
        this.tooltip = tooltip;
        this.measure = measure;
    }

    public String describe() {
        return text;
    }

    public double getValue() {
        return value;
    }

    public String getTooltip() {
        return tooltip;
    }

    public Measure getMeasure() {
        return measure;
    }

    /** The mean of the entries' values. */
    public static double summarize(StatEntry[] entries) {
        double sum = 0;
        for (StatEntry e : entries) {
            sum += e.value;
        }
        // Sum over count: values 2 and 4 give 6 / 2 = 3.0; an empty array gives 0.0 / 0, which is
        // NaN, and a null element throws NullPointerException.
        return sum / entries.length;
    }
}
