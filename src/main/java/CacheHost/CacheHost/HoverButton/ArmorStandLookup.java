/*
 * Static helper that returns every armour stand inside a box anchored at a golem's position,
 * queried from the golem's own world.
 */
package CacheHost.CacheHost.HoverButton;

import java.util.List;

import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.util.AxisAlignedBB;

/** The armour stands over a mob, which carry its name tag. */
public class ArmorStandLookup {

    /** The stands within a block of the golem sideways and up to 4 blocks above its feet. */
    public static List<EntityArmorStand> findStands(EntityGolem golem) {
        // The box spans 2 blocks in x and z but extends only upward in y, so stands below the feet
        // are not found.
        return golem.field_70170_p.func_72872_a(EntityArmorStand.class, new AxisAlignedBB(golem.field_70165_t - 1.0,
                golem.field_70163_u, golem.field_70161_v - 1.0, golem.field_70165_t + 1.0, golem.field_70163_u + 4.0,
                golem.field_70161_v + 1.0));
    }
}
