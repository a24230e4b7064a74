package CacheHost.ClickListener;

import net.minecraft.entity.EntityLivingBase;

import CacheHost.event.ModuleBase;

/**
 * Only forwards the entity to ModuleBase and adds no state.
 */
public class CacheRefresher extends ModuleBase {
    public CacheRefresher(EntityLivingBase base) {
        super(base);
    }

}
