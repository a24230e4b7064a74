/*
 * Forge event carrying a block position, the state before and after a change, and an int of flags;
 * all four fields are public and mutable, so a handler may alter what later handlers see.
 */
package CacheHost.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockChangeEvent extends Event {
    public BlockPos pos;
    public IBlockState oldState;
    public IBlockState newState;
    public int flags;

    /**
     * Stores the position, both block states and the flags integer unchanged, in public mutable
     * fields.
     */
    public BlockChangeEvent(BlockPos pos, IBlockState oldBlockState, IBlockState newBlockState, int updateFlags) {
        this.pos = pos;
        oldState = oldBlockState;
        newState = newBlockState;
        flags = updateFlags;
    }
}
