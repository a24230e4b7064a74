// Stand-in for the game's EntityPlayer: a player with an inventory, an open container and chat.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71069_bz = new Container();
    public Container field_71070_bA = field_71069_bz;
    /** Host: the chat lines shown, for the hover verb. */
    public final List<IChatComponent> shown = new ArrayList<IChatComponent>();

    public EntityPlayer(World world) {
        super(world);
    }

    /** getHeldItem */
    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    /** addChatMessage: shown in the chat */
    public void func_145747_a(IChatComponent message) {
        func_146105_b(message);
    }

    /** addChatComponentMessage: shown in the chat */
    public void func_146105_b(IChatComponent message) {
        // Prints the formatted text and records it; the game's client player draws it in the chat
        // window.
        System.out.println("[chat] " + message.func_150254_d());
        shown.add(message);
    }
}
