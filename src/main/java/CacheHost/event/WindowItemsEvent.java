/*
 * An event carrying a GUI screen and its item-stack array alongside a window id, which the
 * WindowEvent superclass holds; both fields are public, so handlers can reassign them.
 */
package CacheHost.event;

import CacheHost.ClickListener.WindowEvent;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

public class WindowItemsEvent extends WindowEvent {
    public GuiScreen screen;
    public ItemStack[] stacks;

    /**
     * Keeps the screen and array references as passed; windowId goes to WindowEvent.
     */
    public WindowItemsEvent(GuiScreen screen, ItemStack[] stacks, int windowId) {
        super(windowId);
        this.screen = screen;
        this.stacks = stacks;
    }
}
