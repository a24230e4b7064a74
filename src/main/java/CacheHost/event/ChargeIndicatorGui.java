package CacheHost.event;

import CacheHost.ClickListener.CommandContext;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;

public class ChargeIndicatorGui extends CommandContext {
    public GuiScreen screen;
    public ItemStack[] stacks;

    /**
     * Keeps the screen and array references as passed; windowId goes to CommandContext.
     */
    public ChargeIndicatorGui(GuiScreen screen, ItemStack[] stacks, int windowId) {
        super(windowId);
        this.screen = screen;
        this.stacks = stacks;
    }
}
