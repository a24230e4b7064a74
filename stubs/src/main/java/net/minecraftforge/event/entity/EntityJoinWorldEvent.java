// Stand-in for Forge's EntityJoinWorldEvent: an entity (the player, on joining) enters a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {

    public EntityJoinWorldEvent(Entity entity) {
        super(entity);
    }
}
