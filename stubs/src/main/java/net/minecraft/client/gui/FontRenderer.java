// Stand-in for the game's FontRenderer: prints drawn text while a frame is drawn; 6 px a character, § codes not counted.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                // Every character is 6 wide here; the game's glyph widths vary and bold adds one.
                width += 6;
            }
        }
        return width;
    }

    public String func_78269_a(String text, int maxWidth) {
        StringBuilder out = new StringBuilder();
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7') {
                out.append(c);
                if (i + 1 < text.length()) {
                    out.append(text.charAt(++i));
                }
                continue;
            }
            if (width + 6 > maxWidth) {
                break;
            }
            width += 6;
            out.append(c);
        }
        return out.toString();
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return draw(text, x, y);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return draw(text, x, y);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        return draw(text, x, y);
    }

    /**
     * Colour and shadow are ignored here; the game draws in the given colour.
     */
    private int draw(String text, float x, float y) {
        if (Main.rendering) {
            System.out.println("[text] " + (int) x + "," + (int) y + " " + text);
        }
        return (int) x + func_78256_a(text);
    }
}
