/*
 * An empty colour-to-blocks table; LeversByVariant gives keys 1 and 3 separate instances, each
 * remembering that map as owner.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.block.Block;

/**
 * A board variant's table from each WoolColor to its levers; it is absent from the first commit and no file holds
 * its data, so it starts empty.
 */
class VariantLevers extends HashMap<WoolColor, HashSet<Block>> {
    final LeversByVariant owner;

    VariantLevers(LeversByVariant owner) {
        this.owner = owner;
    }
}
