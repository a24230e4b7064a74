// Stand-in for the game's Gui: drawing helpers; shapes make no output, textures print their box, strings go through the FontRenderer.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        // Prints only the box; u, v and the texture size, which pick the image region in the game,
        // are ignored.
        if (Main.rendering) {
            System.out.println("[texture] " + x + "," + y + " " + width + "x" + height);
        }
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    protected void func_73728_b(int x, int startY, int endY, int color) {
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
