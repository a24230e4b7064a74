// Stand-in for the game's EntityPlayerSP: the local player; sends chat to the server.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    /** Host: the local player at 0 64 0, added to the world's entity list. */
    public EntityPlayerSP(World world) {
        super(world);
        this.field_70163_u = 64;
        world.addEntity(this);
    }

    /** sendChatMessage */
    public void func_71165_d(String message) {
        // Printed here; the game sends a chat packet.
        System.out.println("[server] " + message);
    }
}
