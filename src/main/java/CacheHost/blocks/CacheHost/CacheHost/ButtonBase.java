package CacheHost.blocks.CacheHost.CacheHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import CacheHost.command.SubCommand;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/**
 * Table from each ColorKey to a set of blocks. PURPLE starts empty and the other four keys hold
 * fixed sets.
 */
class ButtonBase extends HashMap<ColorKey, HashSet<Block>> {
    final ClickListener initFlag;
    
    ButtonBase(ClickListener initFlag) {
        this.initFlag = initFlag;

        this.put(ColorKey.PURPLE, new HashSet<>());
        this.put(ColorKey.ORANGE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150340_R, Blocks.field_150475_bE, Blocks.field_150405_ch)));
        this.put(ColorKey.BLUE, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150484_ah, Blocks.field_150475_bE)));
        ColorHolder.ensureInit();
        this.put(ColorKey.LIME, new HashSet<>(Arrays.asList(Blocks.field_150475_bE, Blocks.field_150371_ca)));
        this.put(ColorKey.RED, new HashSet<>(Arrays.asList(Blocks.field_150371_ca, Blocks.field_150402_ci, Blocks.field_150475_bE)));
        // An existing cached array is kept. Only when none exists is a new one set, with five null
        // slots.
        if (SubCommand.getFlags() == null) ColorHolder.setCached(new SubCommand[5]);
    }
}
