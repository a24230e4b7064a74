// Stand-in for the game's TileEntity: block data at a position.
package net.minecraft.tileentity;

import net.minecraft.util.BlockPos;

public class TileEntity {
    private BlockPos pos = new BlockPos(0, 0, 0);

    /** getPos */
    public BlockPos func_174877_v() {
        return pos;
    }

    /** setPos */
    public void func_174878_a(BlockPos pos) {
        this.pos = pos;
    }
}
