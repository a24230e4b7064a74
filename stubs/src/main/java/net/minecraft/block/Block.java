// Stand-in for the game's Block: a block kind with a registry name and a default state.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;

public class Block {
    private static final Map<String, Block> BY_NAME = new HashMap<String, Block>();

    public final String name;
    private final IBlockState defaultState;

    public Block(String name) {
        this.name = name;
        this.defaultState = new IBlockState(this);
    }

    /** getDefaultState */
    public IBlockState func_176223_P() {
        return defaultState;
    }

    /** The block with this registry name (without "minecraft:"), made on first use. */
    public static Block getByName(String name) {
        String key = name.startsWith("minecraft:") ? name.substring(10) : name;
        Block block = BY_NAME.get(key);
        // Unknown names make new blocks here; the game's registry never creates blocks on lookup.
        if (block == null) {
            block = new Block(key);
            BY_NAME.put(key, block);
        }
        return block;
    }
}
