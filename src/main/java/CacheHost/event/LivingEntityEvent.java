/*
 * Forge event base with the entity in a public mutable field that any handler may replace.
 */
package CacheHost.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Base event holding one living entity, which ColorKey passes up unchanged.
 */
public class LivingEntityEvent extends Event {
    public EntityLivingBase entity;

    public LivingEntityEvent(EntityLivingBase entity) {
        this.entity = entity;
    }
}
