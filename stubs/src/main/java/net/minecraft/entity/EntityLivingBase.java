// Stand-in for the game's EntityLivingBase: a living entity with body and head yaw and hurt time.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public float field_70761_aq;
    public float field_70759_as;
    public float field_70758_at;
    public int field_70737_aN;

    public EntityLivingBase(World world) {
        super(world);
    }
}
