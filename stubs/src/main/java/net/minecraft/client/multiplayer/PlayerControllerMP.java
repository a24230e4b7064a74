// Stand-in for the game's PlayerControllerMP: a click in an open window is printed as the packet the game would send.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
    /** windowClick */
    public ItemStack func_78753_a(int windowId, int slotId, int mouseButton, int mode, EntityPlayer player) {
        // No slot changes here, and null comes back, unlike the game's.
        System.out.println("[window] click " + windowId + " slot " + slotId + " button " + mouseButton + " mode " + mode);
        return null;
    }
}
