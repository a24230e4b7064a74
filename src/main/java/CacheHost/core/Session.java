/*
 * Holds one shared Session whose ready flag turns true when an entity-join event names the very
 * object Minecraft.func_71410_x().field_71439_g returns; the handler runs only once this instance
 * is registered on a Forge event bus.
 */
package CacheHost.core;

import net.minecraft.client.Minecraft;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/** The mod's session state: ready once the player has joined a world. */
public class Session {

    public static final Session holder = new Session();

    public boolean ready;

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        if (event.entity == Minecraft.func_71410_x().field_71439_g) {
            ready = true;
        }
    }
}
