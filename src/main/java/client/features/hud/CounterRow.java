/*
 * An immutable row description. index picks the count out of an array, as HudElement.addLines
 * does, and color is the text colour.
 */
package client.features.hud;

/** One row of a counter table: its name, the slot of its count and its colour. */
public class CounterRow {
    public final String name;
    public final int index;
    public final int color;

    public CounterRow(String name, int index, int color) {
        this.name = name;
        this.index = index;
        this.color = color;
    }
}
