// Stand-in for the game's BakedQuad: one face of a block model, its packed vertex data and facing (the host makes none).
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

/**
 * Abstract in this stub; the game's BakedQuad is a concrete class.
 */
public abstract class BakedQuad {

    public abstract int[] func_178209_a();

    public abstract EnumFacing func_178210_d();
}
