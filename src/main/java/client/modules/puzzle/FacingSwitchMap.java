package client.modules.puzzle;

import net.minecraft.util.EnumFacing;

/** The switch table over EnumFacing: east, west and north take cases 1 to 3, as the silverfish path module turns them. */
class FacingSwitchMap {
    static final int[] FACING_ORDER = new int[EnumFacing.values().length];

    static {
        FACING_ORDER[EnumFacing.EAST.ordinal()] = 1;
        FACING_ORDER[EnumFacing.WEST.ordinal()] = 2;
        FACING_ORDER[EnumFacing.NORTH.ordinal()] = 3;
    }
}
