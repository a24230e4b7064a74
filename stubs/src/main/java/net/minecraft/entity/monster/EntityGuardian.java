// Stand-in for the game's EntityGuardian: a guardian.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityGuardian extends EntityLivingBase {

    public EntityGuardian(World world) {
        super(world);
    }
}
