// Stand-in for Forge's GuiIngameForge: the in-game overlay the game uses under Forge.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

public class GuiIngameForge extends GuiIngame {
    public GuiIngameForge(Minecraft mc) {
        super(mc);
    }
}
