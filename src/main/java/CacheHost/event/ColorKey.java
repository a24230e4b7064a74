package CacheHost.event;

import net.minecraft.entity.EntityLivingBase;

/**
 * Carries only the living entity handed to LivingEntityEvent and adds no fields.
 */
public class ColorKey extends LivingEntityEvent {
    public ColorKey(EntityLivingBase entity) {
        super(entity);
    }
}
