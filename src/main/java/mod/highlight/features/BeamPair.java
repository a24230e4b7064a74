/*
 * Holds the two positions of a found pair and fixes its colour when the pair is built. Colours are
 * taken from CreeperBeamFinder.colors in turn, wrapping after the last. red, green and blue scale
 * the colour's 0 to 255 channels to 0 to 1 for GlStateManager and the vertex buffer; for example,
 * a channel of 153 becomes 0.6.
 */
package mod.highlight.features;

import java.awt.Color;

import net.minecraft.util.BlockPos;

/** A pair of beam blocks and the colour it is drawn in: the next of CreeperBeamFinder.colors. */
class BeamPair {
    /** Index of the colour the next pair takes; a world join sets it back to 0. */
    static int nextColorIndex = 0;

    private final BlockPos start;
    private final BlockPos end;
    private final Color color;

    BeamPair(BlockPos start, BlockPos end) {
        this.start = start;
        this.end = end;
        // With ten colours, the eleventh pair built takes index 10 % 10 = 0, the first colour
        // again.
        this.color = new Color(CreeperBeamFinder.colors[nextColorIndex++ % CreeperBeamFinder.colors.length]);
    }

    BlockPos start() {
        return start;
    }

    BlockPos end() {
        return end;
    }

    Color color() {
        return color;
    }

    float red() {
        return color.getRed() / 255f;
    }

    float green() {
        return color.getGreen() / 255f;
    }

    float blue() {
        return color.getBlue() / 255f;
    }
}
