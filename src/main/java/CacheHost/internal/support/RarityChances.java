package CacheHost.internal.support;

/**
 * A colour setting edited with an alpha slider: the alpha, the colour carrying it, and the alpha last applied.
 */
class RarityChances {
    private int alpha;
    private int color;
    private int applied;

    static void applyAlpha(RarityChances setting, int alpha) {
        setting.alpha = alpha;
    }

    static int alphaOf(RarityChances setting) {
        return setting.alpha;
    }

    static int applyAlpha(RarityChances setting) {
        return setting.color;
    }

    static void blend(RarityChances setting, int color) {
        setting.color = color;
    }

    static void assign(RarityChances setting, int alpha) {
        setting.applied = alpha;
    }

    /** Called with each new alpha; a screen showing the setting overrides it. */
    void update(int alpha) {
    }
}
