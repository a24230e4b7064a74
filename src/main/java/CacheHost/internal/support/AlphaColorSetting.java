/*
 * Holds a colour setting edited with an alpha slider. The static accessors let AlphaSliderListener
 * read and write the private fields: it sets alpha, folds it into color, calls update and then
 * records applied. update does nothing here, so only an override reacts to changes.
 */
package CacheHost.internal.support;

/**
 * A colour setting edited with an alpha slider: the alpha, the colour carrying it, and the alpha last applied.
 */
class AlphaColorSetting {
    private int alpha;
    private int color;
    private int applied;

    static void setAlpha(AlphaColorSetting setting, int alpha) {
        setting.alpha = alpha;
    }

    static int alphaOf(AlphaColorSetting setting) {
        return setting.alpha;
    }

    static int colorOf(AlphaColorSetting setting) {
        return setting.color;
    }

    static void setColor(AlphaColorSetting setting, int color) {
        setting.color = color;
    }

    static void setApplied(AlphaColorSetting setting, int alpha) {
        setting.applied = alpha;
    }

    /** Called with each new alpha; a screen showing the setting overrides it. */
    void update(int alpha) {
    }
}
