package CacheHost.blocks.CacheHost.CacheHost;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.block.Block;

/**
 * A board variant's table from each ColorKey to its levers; its data was lost, so it starts empty.
 */
class ModuleBase extends HashMap<ColorKey, HashSet<Block>> {
    final ClickListener initFlag;

    ModuleBase(ClickListener initFlag) {
        this.initFlag = initFlag;
    }
}
