/*
 * Package-level state for EntriesScreen: a texture location built from CacheHostMod.MODID plus
 * ":gui", and two static flags exposed through getters, with no setters in this class.
 */
package CacheHost.gui;

import CacheHost.FishingCounterHud.CacheHost.CacheHostMod;
import net.minecraft.util.ResourceLocation;

/** The entries screen's texture and its two flow guards, left on the working path. */
class GuiAssets {
    private static final ResourceLocation texture = new ResourceLocation(CacheHostMod.MODID + ":gui");
    private static boolean active;
    private static boolean enabled = true;

    static ResourceLocation getTexture() {
        return texture;
    }

    static boolean isActive() {
        return active;
    }

    static boolean isEnabled() {
        return enabled;
    }
}
