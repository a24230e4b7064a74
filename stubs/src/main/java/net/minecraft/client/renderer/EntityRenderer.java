// Stand-in for the game's EntityRenderer: sets up drawing; nothing to do here.
package net.minecraft.client.renderer;

public class EntityRenderer {

    /** setupOverlayRendering */
    public void func_78478_c() {
    }
}
