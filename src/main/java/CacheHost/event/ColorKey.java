package CacheHost.event;

import net.minecraft.entity.EntityLivingBase;

/**
 * Carries only the living entity handed to ModuleBase and adds no fields.
 */
public class ColorKey extends ModuleBase {
    public ColorKey(EntityLivingBase entity) {
        super(entity);
    }
}
