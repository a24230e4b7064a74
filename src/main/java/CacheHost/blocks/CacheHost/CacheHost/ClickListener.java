package CacheHost.blocks.CacheHost.CacheHost;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.block.Block;

class ClickListener extends HashMap<Integer, HashMap<ColorKey, HashSet<Block>>> {
    final ColorHolder holder;

    ClickListener(ColorHolder holder) {
        this.holder = holder;

        // Keys 1 to 4 each get a table whose initFlag is this listener.
        this.put(1, new ModuleBase(this));
        this.put(2, new ButtonBase(this));
        this.put(3, new ModuleBase(this));
        this.put(4, new FishingCounterHud(this));
    }
}
