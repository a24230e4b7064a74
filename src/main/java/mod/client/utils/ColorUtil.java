/*
 * Splits and builds 32-bit ARGB ints, with alpha in the top byte and blue in the lowest, and turns
 * them into AWT colors or GlStateManager floats.
 */
package mod.client.utils;

import java.awt.Color;

import net.minecraft.client.renderer.GlStateManager;

public class ColorUtil {

    // --- OpenGL Helpers ---
    public static void setColor(int r, int g, int b, int a) {
        // Each 0–255 channel is scaled to 0–1, so 255 becomes 1.0f.
        GlStateManager.func_179131_c(r / 255f, g / 255f, b / 255f, a / 255f);
    }

    public static void setColor(int col) {
        setColor(red(col), green(col), blue(col), alpha(col));
    }

    // --- Packing ---
    public static int pack(int a, int r, int g, int b) {
        // Channels are added, not masked, so values outside 0–255 spill into neighbours;
        // pack(255,16,32,64) gives 0xFF102040.
        return (((((a << 8) + r) << 8) + g) << 8) + b;
    }

    // --- Conversions ---
    public static Color toColor(int col) {
        // Alpha is dropped, so the result is opaque.
        return new Color(red(col), green(col), blue(col));
    }

    public static int withAlpha(int col, int a) {
        // Color throws IllegalArgumentException if a is outside 0–255.
        return new Color(red(col), green(col), blue(col), a).getRGB();
    }

    // --- Channels ---
    public static int red(int col) { return (col >> 16) & 0xFF; }
    public static int green(int col) { return (col >> 8) & 0xFF; }
    public static int blue(int col) { return col & 0xFF; }
    /**
     * The mask removes sign extension from the arithmetic shift.
     */
    public static int alpha(int col) { return (col >> 24) & 0xFF; }
}
