/*
 * A ClickEvent that also carries a color string. Each new instance appends its color to a shared
 * static list and takes the next value of a shared counter as its index.
 */
package mod.mod.ChestBounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.event.ClickEvent;

public class ColoredClickEvent extends ClickEvent
{
    /**
     * Reassigning this field later does not change the entry already stored in createdColors.
     */
    public String color;
    // colors of every instance created, in creation order
    public static List<String> createdColors = new ArrayList<>();
    public int index;
    /**
     * Static and shared by all instances, and nothing here ever resets it.
     */
    public static int counter = 0;

    public ColoredClickEvent(Action action, String value, String color)
    {
        super(action, value);
        this.color = color;
        // The list and counter grow together, so index matches this instance's position in
        // createdColors.
        createdColors.add(this.color);
        this.index = counter;
        counter++;
    }
}
