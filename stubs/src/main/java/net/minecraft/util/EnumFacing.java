// Stand-in for the game's EnumFacing: the four horizontal directions, their vectors and turns.
package net.minecraft.util;

public enum EnumFacing {
    /**
     * Horizontal only; the game's enum also has DOWN and UP.
     */
    NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i vec;

    EnumFacing(int x, int y, int z) {
        this.vec = new Vec3i(x, y, z);
    }

    /** getDirectionVec */
    public Vec3i func_176730_m() {
        return vec;
    }

    /** getOpposite */
    public EnumFacing func_176734_d() {
        for (EnumFacing f : values()) {
            if (f.vec.func_177958_n() == -vec.func_177958_n() && f.vec.func_177956_o() == -vec.func_177956_o()
                    && f.vec.func_177952_p() == -vec.func_177952_p()) {
                return f;
            }
        }
        return this;
    }

    /** rotateY: clockwise seen from above (north, east, south, west) */
    public EnumFacing func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            default: return NORTH;
        }
    }

    /** rotateYCCW */
    public EnumFacing func_176735_f() {
        return func_176746_e().func_176734_d();
    }
}
