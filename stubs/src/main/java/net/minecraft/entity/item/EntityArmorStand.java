// Stand-in for the game's EntityArmorStand: an armour stand, often carrying a name tag.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArmorStand extends EntityLivingBase {

    public EntityArmorStand(World world) {
        super(world);
    }
}
