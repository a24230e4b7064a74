// Stand-in for the game's BakedQuad: one face of a block model, its packed vertex data and facing.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.EnumFacing;

public class BakedQuad {
    private final int[] vertexData;
    private final EnumFacing face;

    public BakedQuad(int[] vertexData, EnumFacing face) {
        this.vertexData = vertexData;
        this.face = face;
    }

    public int[] func_178209_a() {
        return vertexData;
    }

    public EnumFacing func_178210_d() {
        return face;
    }
}
