// Stand-in for the game's EntitySilverfish: a silverfish.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySilverfish extends EntityLivingBase {

    public EntitySilverfish(World world) {
        super(world);
    }
}
