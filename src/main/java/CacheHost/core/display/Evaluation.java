/*
 * Immutable pair of a label and a breakdown map; the map is stored and returned as the same
 * reference, so changes to it show through.
 */
package CacheHost.core.display;

import java.util.Map;

public class Evaluation {

    private final String label;
    private final Map<String, String> breakdown;

    public Evaluation(String label, Map<String, String> breakdown) {
        this.label = label;
        this.breakdown = breakdown;
    }

    public String getLabel() {
        return label;
    }

    public Map<String, String> getBreakdown() {
        return breakdown;
    }
}
