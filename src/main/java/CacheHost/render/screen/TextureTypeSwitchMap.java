/*
 * Builds a lookup from MinecraftProfileTexture.Type ordinal to a small case number, so a switch
 * over the texture type can use fixed ints. SKIN becomes 1, CAPE becomes 2, and every other
 * constant keeps the default 0.
 */
package CacheHost.render.screen;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

class TextureTypeSwitchMap
{
    /**
     * Maps each texture type's ordinal to its case number for switches over the texture type.
     */
    static final int[] textureTypeCases = new int[MinecraftProfileTexture.Type.values().length];

    /**
     * The array is sized from values() at runtime, so any extra constants present at runtime still
     * get a slot and simply read 0.
     */
    static
    {
        // A constant missing from the runtime enum throws NoSuchFieldError; its slot then stays 0,
        // matching no case.
        try
        {
            textureTypeCases[MinecraftProfileTexture.Type.SKIN.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }

        try
        {
            textureTypeCases[MinecraftProfileTexture.Type.CAPE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
