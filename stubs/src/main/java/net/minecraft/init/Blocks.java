// Stand-in for the game's Blocks: the block kinds the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Holds fifteen of the game's block constants; the game's class defines one per block kind, so any
 * other field name does not exist here.
 */
public class Blocks {
    public static final Block field_150350_a = Block.getByName("air");
    public static final Block field_150486_ae = Block.getByName("chest");
    public static final Block field_150348_b = Block.getByName("stone");
    public static final Block field_150411_aY = Block.getByName("iron_bars");
    public static final Block field_150371_ca = Block.getByName("quartz_block");
    public static final Block field_150340_R = Block.getByName("gold_block");
    public static final Block field_150475_bE = Block.getByName("emerald_block");
    public static final Block field_150484_ah = Block.getByName("diamond_block");
    public static final Block field_150402_ci = Block.getByName("coal_block");
    public static final Block field_150405_ch = Block.getByName("hardened_clay");
    public static final Block field_150378_br = Block.getByName("end_portal_frame");
    public static final Block field_150333_U = Block.getByName("stone_slab");
    public static final Block field_150335_W = Block.getByName("tnt");
    public static final Block field_180398_cJ = Block.getByName("sea_lantern");
    public static final Block field_180397_cI = Block.getByName("prismarine");
}
