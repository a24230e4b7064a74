// Stand-in for the game's ScaledResolution: the screen is 854x480 at scale 2.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    /**
     * The game's computes these values from the window size and the GUI scale setting; this
     * ignores both.
     */
    public ScaledResolution(Minecraft mc) {
    }

    public int func_78325_e() {
        return 2;
    }

    public int func_78326_a() {
        return 854 / 2;
    }

    public int func_78328_b() {
        return 480 / 2;
    }
}
