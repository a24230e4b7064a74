/*
 * Bundles an item stack array with a screen position, a text label and a color into one record
 * whose fields callers may change directly.
 */
package CacheHost.CacheHost.ChestBounds;

import java.awt.Color;

import net.minecraft.item.ItemStack;

public class ItemPreview {
    public ItemStack[] stacks;
    public int x;
    public int y;
    public String label;
    public Color color;

    /**
     * Keeps the given array reference and values exactly as passed, with no copying or null
     * checks.
     */
    public ItemPreview(ItemStack[] stacks, int x, int y, String label, Color color) {
        this.stacks = stacks;
        this.x = x;
        this.y = y;
        this.label = label;
        this.color = color;
    }
}
