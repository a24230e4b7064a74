/*
 * Fills a colour-to-blocks table for board variant 4 and gives all five WoolColor keys a non-empty
 * fixed set, with BLUE the largest at five blocks. It reads WaterBoard's shared SubCommand array
 * once, before any put. If that array is still null, it hands SubCommand a one-element flag array.
 * SecondVariantLevers writes the same shared array, so the order in which LeversByVariant builds
 * its tables decides which of the two side effects runs.
 */
package CacheHost.blocks.CacheHost.CacheHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import CacheHost.command.SubCommand;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Same shape as SecondVariantLevers, but every key here gets a non-empty block set.
 */
class FourthVariantLevers extends HashMap<WoolColor, HashSet<Block>> {
    /**
     * Back-reference to the map that stores this table under key 4.
     */
    final LeversByVariant owner;

    FourthVariantLevers(LeversByVariant owner) {
        this.owner = owner;
        // The result is taken before any put, so the null check below does not depend on these
        // tables.
        SubCommand[] entries = WaterBoard.getCached();

        this.put(WoolColor.PURPLE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150340_R, Blocks.field_150475_bE, Blocks.field_150405_ch)));
        this.put(WoolColor.ORANGE, new HashSet<>(Arrays.asList(Blocks.field_150340_R, Blocks.field_150371_ca, Blocks.field_150405_ch)));
        this.put(WoolColor.BLUE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150340_R, Blocks.field_150402_ci, Blocks.field_150475_bE, Blocks.field_150405_ch)));
        this.put(WoolColor.LIME, new HashSet<>(Arrays.asList(Blocks.field_150340_R, Blocks.field_150475_bE)));
        this.put(WoolColor.RED, new HashSet<>(Arrays.asList(Blocks.field_150340_R, Blocks.field_150484_ah, Blocks.field_150475_bE, Blocks.field_150405_ch)));
        // Only a null result calls setFlags, with a one-element array holding zero.
        if (entries == null) {
            SubCommand.setFlags(new int[1]);
        }
    }
}
