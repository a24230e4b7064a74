/*
 * Maps board variants 1 to 4 to their colour-to-blocks tables and builds all four in key order, so
 * variant 2's table exists before variant 4's.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.block.Block;

class LeversByVariant extends HashMap<Integer, HashMap<WoolColor, HashSet<Block>>> {
    final WaterBoard board;

    LeversByVariant(WaterBoard board) {
        this.board = board;

        // Keys 1 to 4 each get a table whose owner is this map.
        this.put(1, new VariantLevers(this));
        this.put(2, new SecondVariantLevers(this));
        this.put(3, new VariantLevers(this));
        this.put(4, new FourthVariantLevers(this));
    }
}
