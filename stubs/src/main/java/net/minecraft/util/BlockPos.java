// Stand-in for the game's BlockPos: a block position with neighbour and box helpers.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/**
 * Lacks the game's toLong and fromLong packing and its mutable subclass.
 */
public class BlockPos extends Vec3i {

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public BlockPos(Vec3i v) {
        super(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    /** add */
    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    /** up */
    public BlockPos func_177984_a() {
        return func_177982_a(0, 1, 0);
    }

    /** down */
    public BlockPos func_177977_b() {
        return func_177982_a(0, -1, 0);
    }

    /** down n */
    public BlockPos func_177979_c(int n) {
        return func_177982_a(0, -n, 0);
    }

    /** offset */
    public BlockPos func_177972_a(EnumFacing facing) {
        return func_177967_a(facing, 1);
    }

    /** offset n */
    public BlockPos func_177967_a(EnumFacing facing, int n) {
        Vec3i d = facing.func_176730_m();
        return func_177982_a(d.func_177958_n() * n, d.func_177956_o() * n, d.func_177952_p() * n);
    }

    /** getAllInBox: every position between the two corners, both included, x fastest then y then z */
    public static Iterable<BlockPos> func_177980_a(BlockPos a, BlockPos b) {
        // The game's getAllInBox hands out positions lazily from an iterator; this one builds the
        // whole list first, so a large box allocates every position at once.
        List<BlockPos> all = new ArrayList<BlockPos>();
        for (int z = Math.min(a.func_177952_p(), b.func_177952_p()); z <= Math.max(a.func_177952_p(), b.func_177952_p()); z++) {
            for (int y = Math.min(a.func_177956_o(), b.func_177956_o()); y <= Math.max(a.func_177956_o(), b.func_177956_o()); y++) {
                for (int x = Math.min(a.func_177958_n(), b.func_177958_n()); x <= Math.max(a.func_177958_n(), b.func_177958_n()); x++) {
                    all.add(new BlockPos(x, y, z));
                }
            }
        }
        return all;
    }
}
