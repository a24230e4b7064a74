// Stand-in for the game's IBlockState: a block with property values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;

public class IBlockState {
    private final Block block;
    private final Map<String, Comparable<?>> values;

    public IBlockState(Block block) {
        this(block, new HashMap<String, Comparable<?>>());
    }

    private IBlockState(Block block, Map<String, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** getBlock */
    public Block func_177230_c() {
        return block;
    }

    /** getValue; null where the state has no such property */
    public Comparable<?> func_177229_b(PropertyDirection property) {
        // A missing property gives null here; the game's states throw IllegalArgumentException.
        return values.get(property.func_177701_a());
    }

    /** withProperty: a copy with the property set */
    public IBlockState func_177226_a(PropertyDirection property, Comparable<?> value) {
        Map<String, Comparable<?>> copy = new HashMap<String, Comparable<?>>(values);
        copy.put(property.func_177701_a(), value);
        return new IBlockState(block, copy);
    }
}
