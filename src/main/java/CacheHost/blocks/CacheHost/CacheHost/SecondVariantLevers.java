/*
 * Builds the colour-to-blocks table for board variant 2, where PURPLE gets an empty set and the
 * other four colours get fixed sets. After filling, it gives WaterBoard's shared SubCommand array
 * five empty slots when SubCommand has no flags yet. FourthVariantLevers, built later, then finds
 * that array non-null.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import CacheHost.command.SubCommand;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Table from each WoolColor to a set of blocks. PURPLE starts empty and the other four keys hold
 * fixed sets.
 */
class SecondVariantLevers extends HashMap<WoolColor, HashSet<Block>> {
    final LeversByVariant owner;
    
    SecondVariantLevers(LeversByVariant owner) {
        this.owner = owner;

        // An empty set rather than a missing key, so get(PURPLE) returns a set that can be
        // iterated instead of null.
        this.put(WoolColor.PURPLE, new HashSet<>());
        this.put(WoolColor.ORANGE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150340_R, Blocks.field_150475_bE, Blocks.field_150405_ch)));
        this.put(WoolColor.BLUE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150484_ah, Blocks.field_150475_bE)));
        WaterBoard.getCached();
        this.put(WoolColor.LIME, new HashSet<>(Arrays.asList(Blocks.field_150475_bE, Blocks.field_150371_ca)));
        this.put(WoolColor.RED, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150402_ci, Blocks.field_150475_bE)));
        // An existing cached array is kept. Only when none exists is a new one set, with five null
        // slots.
        if (SubCommand.getFlags() == null) WaterBoard.setCached(new SubCommand[5]);
    }
}
