// Stand-in for the game's OpenGlHelper: the texture unit ids the mod switches between.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    /**
     * These are fixed here; the game's sets these fields at startup from the GL capabilities it
     * finds.
     */
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;
}
