/*
 * Static switches for the fishing counter panel. The counter and sea-creature rows start on; every
 * other section and timer starts off until set.
 */
package client.config.core;

/** Settings of the fishing counter panel (saved as "fishing-hud"). */
public class FishingConfig {
    public static boolean showFishingCounter = true;
    public static boolean showSeaCreatures = true;
    public static boolean showWinter;
    public static boolean showSharks;
    public static boolean showSpooky;
    public static boolean showWorms;
    public static boolean showEmperorTimer;
    public static boolean showYetiTimer;
    public static boolean showGreatWhiteTimer;
    public static boolean showReaperTimer;
    public static boolean showMinerTimer;
}
