// Stand-in for the game's Entity: a thing in the world with a position, rotation and name.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    private String customName = "";

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** getName: the custom name, else the kind */
    public String func_70005_c_() {
        // Without a custom name this gives the class name minus "Entity" (EntityArmorStand gives
        // "ArmorStand"); the game gives a translated name.
        return func_145818_k_() ? customName : getClass().getSimpleName().replaceFirst("^Entity", "");
    }

    /** hasCustomName */
    public boolean func_145818_k_() {
        return !customName.isEmpty();
    }

    /** setCustomNameTag */
    public void func_96094_a(String name) {
        this.customName = name;
    }

    /** isInvisible: the host's entities are all visible */
    public boolean func_82150_aj() {
        return false;
    }

    /** getPosition */
    public BlockPos func_180425_c() {
        return new BlockPos(this);
    }

    /** getPositionVector */
    public Vec3 func_174791_d() {
        return new Vec3(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getHorizontalFacing: yaw 0 faces south, 90 west, 180 north, 270 east */
    public EnumFacing func_174811_aO() {
        EnumFacing[] order = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};
        return order[(int) Math.floor(field_70177_z * 4.0 / 360.0 + 0.5) & 3];
    }

    /** playSound */
    public void func_85030_a(String name, float volume, float pitch) {
        // Only prints in this stub; the game plays the sound through the world.
        System.out.println("[sound] " + name + " " + volume + " " + pitch);
    }

    /** Host: a new entity of a kind (armor_stand, item, creeper, golem, guardian, silverfish). */
    public static Entity create(String kind, World world) {
        switch (kind) {
            case "armor_stand": return new EntityArmorStand(world);
            case "item": return new EntityItem(world);
            case "creeper": return new EntityCreeper(world);
            case "golem": return new EntityGolem(world);
            case "guardian": return new EntityGuardian(world);
            case "silverfish": return new EntitySilverfish(world);
            default: throw new IllegalArgumentException("unknown entity kind: " + kind);
        }
    }
}
