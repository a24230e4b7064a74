package CacheHost.CacheHost.ChestBounds;

public enum Rarity {
    COMMON("COMMON", 0xFFFFFF),
    UNCOMMON("UNCOMMON", 0x55FF55),
    RARE("RARE", 0x5555FF),
    EPIC("EPIC", 0xAA00AA),
    LEGENDARY("LEGENDARY", 0xFFAA00),
    MYTHIC("MYTHIC", 0xFF55FF);

    private final String prefix;
    private final int color;

    Rarity(final String prefix, final int color) {
        this.prefix = prefix;
        this.color = color;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public int FishingCounterHud() {
        return this.color;
    }
}
