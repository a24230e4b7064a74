package CacheHost.ClickListener;

import net.minecraft.entity.EntityLivingBase;

import CacheHost.event.LivingEntityEvent;

/**
 * Only forwards the entity to LivingEntityEvent and adds no state.
 */
public class CacheRefresher extends LivingEntityEvent {
    public CacheRefresher(EntityLivingBase base) {
        super(base);
    }

}
