// Stand-in for the game's World: entities, block states by position (air by default), tile entities, scoreboard.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;

public class World {
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<TileEntity> field_147482_g = new ArrayList<TileEntity>();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Scoreboard scoreboard = new Scoreboard();

    /** getEntitiesWithinAABB: entities of the class whose position lies in the box */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity e : field_72996_f) {
            // Tests only the entity's position point, with the box's faces included; the game
            // selects entities whose bounding box intersects the box.
            if (type.isInstance(e) && box.contains(e.field_70165_t, e.field_70163_u, e.field_70161_v)) {
                found.add((T) e);
            }
        }
        return found;
    }

    /** getBlockState */
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    /** getScoreboard */
    public Scoreboard func_96441_U() {
        return scoreboard;
    }

    /** Host: puts an entity in the world. */
    public void addEntity(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
    }

    /** Host: sets the block state at a position. */
    public void setBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    /** Host: sets a block (its default state) at a position. */
    public void setBlock(BlockPos pos, Block block) {
        setBlockState(pos, block.func_176223_P());
    }

    /** Host: puts a tile entity at a position, replacing the one there. */
    public void addTileEntity(BlockPos pos, TileEntity tile) {
        for (int i = 0; i < field_147482_g.size(); i++) {
            if (field_147482_g.get(i).func_174877_v().equals(pos)) {
                field_147482_g.remove(i--);
            }
        }
        tile.func_174878_a(pos);
        field_147482_g.add(tile);
    }
}
