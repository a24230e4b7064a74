// Stand-in for the game's GuiIngame: the in-game overlay, its title text and tab list.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * The Minecraft argument is ignored, unlike the game's GuiIngame, which keeps it.
 */
public class GuiIngame {
    protected String field_175201_x = "";
    private final GuiPlayerTabOverlay tabList = new GuiPlayerTabOverlay();

    public GuiIngame(Minecraft mc) {
    }

    public GuiPlayerTabOverlay func_175181_h() {
        return tabList;
    }
}
