// Stand-in for the game's Tessellator: each draw prints the shape collected, while a frame is drawn.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.client.main.Main;

public class Tessellator {
    private static final Tessellator instance = new Tessellator();
    private final WorldRenderer renderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return instance;
    }

    public WorldRenderer func_178180_c() {
        return renderer;
    }

    /**
     * This never checks that a shape was begun, where the game's throws; the vertices are cleared
     * even when nothing prints.
     */
    public void func_78381_a() {
        if (Main.rendering && !renderer.vertices.isEmpty()) {
            double[] min = renderer.vertices.get(0).clone();
            double[] max = min.clone();
            for (double[] v : renderer.vertices) {
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], v[i]);
                    max[i] = Math.max(max[i], v[i]);
                }
            }
            System.out.println("[draw] " + renderer.mode + " " + renderer.vertices.size() + " " + corner(min) + " " + corner(max));
        }
        renderer.vertices.clear();
    }

    private static String corner(double[] p) {
        return String.format(Locale.ROOT, "%.1f,%.1f,%.1f", p[0], p[1], p[2]);
    }
}
