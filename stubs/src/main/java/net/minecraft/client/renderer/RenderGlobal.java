// Stand-in for the game's RenderGlobal: box outlines, drawn as lines through the Tessellator.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal {
    /** drawOutlinedBoundingBox: the colour makes no output */
    public static void func_181563_a(AxisAlignedBB box, int red, int green, int blue, int alpha) {
        func_181561_a(box);
    }

    public static void func_181561_a(AxisAlignedBB box) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer renderer = tessellator.func_178180_c();
        // This makes one draw of the 12 edges as separate lines, 24 vertices in all; the game's
        // makes three draws: two line strips and the side lines.
        renderer.func_181668_a(1, DefaultVertexFormats.field_181706_f);
        double[] xs = {box.field_72340_a, box.field_72336_d};
        double[] ys = {box.field_72338_b, box.field_72337_e};
        double[] zs = {box.field_72339_c, box.field_72334_f};
        for (int a = 0; a < 2; a++) {
            for (int b = 0; b < 2; b++) {
                line(renderer, xs[0], ys[a], zs[b], xs[1], ys[a], zs[b]);
                line(renderer, xs[a], ys[0], zs[b], xs[a], ys[1], zs[b]);
                line(renderer, xs[a], ys[b], zs[0], xs[a], ys[b], zs[1]);
            }
        }
        tessellator.func_78381_a();
    }

    private static void line(WorldRenderer renderer, double x1, double y1, double z1, double x2, double y2, double z2) {
        renderer.func_181662_b(x1, y1, z1).func_181675_d();
        renderer.func_181662_b(x2, y2, z2).func_181675_d();
    }
}
