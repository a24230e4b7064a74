// Stand-in for the game's WorldRenderer: collects the vertices of one shape until the Tessellator draws it.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class WorldRenderer {
    int mode;
    final List<double[]> vertices = new ArrayList<double[]>();
    private double x;
    private double y;
    private double z;

    /**
     * The format is ignored and a second call restarts the shape, unlike the game, which throws if
     * one is already being built.
     */
    public void func_181668_a(int mode, VertexFormat format) {
        this.mode = mode;
        this.vertices.clear();
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public WorldRenderer func_181673_a(double u, double v) {
        return this;
    }

    public void func_181675_d() {
        this.vertices.add(new double[] {x, y, z});
    }

    /** addVertexData: only a block model's quads carry packed data, and the host has no block models */
    public void func_178981_a(int[] data) {
    }

    public void func_178968_d(int color) {
    }

    public void func_178975_e(float x, float y, float z) {
    }
}
