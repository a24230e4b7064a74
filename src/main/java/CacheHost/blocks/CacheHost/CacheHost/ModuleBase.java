package CacheHost.blocks.CacheHost.CacheHost;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.block.Block;

/**
 * A board variant's table from each ColorKey to its levers; it is absent from the first commit and no file holds
 * its data, so it starts empty.
 */
class ModuleBase extends HashMap<ColorKey, HashSet<Block>> {
    final ClickListener initFlag;

    ModuleBase(ClickListener initFlag) {
        this.initFlag = initFlag;
    }
}
