// Stand-in for the game's ResourceLocation: names a texture; only kept as data here.
package net.minecraft.util;

public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        // The game splits off a domain, minecraft by default.
        this.path = path;
    }

    /** getResourcePath */
    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
