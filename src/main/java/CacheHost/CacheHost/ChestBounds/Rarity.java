/*
 * Lists six rarity tiers, each with a fixed int color; getPrefix returns the constant's own name
 * and getColor returns its color.
 */
package CacheHost.CacheHost.ChestBounds;

public enum Rarity {
    COMMON(0xFFFFFF),
    UNCOMMON(0x55FF55),
    RARE(0x5555FF),
    EPIC(0xAA00AA),
    LEGENDARY(0xFFAA00),
    MYTHIC(0xFF55FF);

    private final int color;

    Rarity(final int color) {
        this.color = color;
    }

    public String getPrefix() {
        return name();
    }

    public int getColor() {
        return this.color;
    }
}
