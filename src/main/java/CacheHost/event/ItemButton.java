package CacheHost.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemButton extends Event {
    public BlockPos pos;
    public IBlockState oldState;
    public IBlockState newState;
    public int flags;

    /**
     * Stores the position, both block states and the flags integer unchanged, in public mutable
     * fields.
     */
    public ItemButton(BlockPos pos, IBlockState state, IBlockState state1, int i) {
        this.pos = pos;
        oldState = state;
        newState = state1;
        flags = i;
    }
}
