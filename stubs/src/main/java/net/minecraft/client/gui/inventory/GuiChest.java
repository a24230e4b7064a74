// Stand-in for the game's GuiChest: the game's own chest screen; it draws its title.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiScreen {
    private final IInventory chest;

    /** Host: the chest screen over this chest inventory. */
    public GuiChest(IInventory chest) {
        this.chest = chest;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Only the title is drawn; the game's also draws the slots and the items.
        this.field_146289_q.func_78276_b(chest.func_145748_c_().func_150260_c(), 8, 6, 0x404040);
    }
}
