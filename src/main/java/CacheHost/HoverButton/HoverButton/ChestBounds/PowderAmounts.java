/*
 * Reads a player's powder numbers from a Gson object into four longs, each left at 0 when its key
 * is absent. All reads share one try block, so the first value that fails to convert ends the
 * reading, and every field not yet set stays 0. A null player lands in the catch with all four
 * fields at 0. ProfileApi.readExtraStats builds one of these from a player's profile entry.
 */
package CacheHost.HoverButton.HoverButton.ChestBounds;

import com.google.gson.JsonObject;

/**
 * The mithril and gemstone powder amounts of a player.
 */
public class PowderAmounts {
    /**
     * The amount of mithril powder the user has unused.
     */
    public long mithrilPowder = 0L;

    /**
     * The amount of gemstone powder the user has unused.
     */
    public long gemstonePowder = 0L;

    /**
     * The accumulative amount of total mithril powder (unused plus spent).
     */
    public long totalMithrilPowder = 0L;

    /**
     * The accumulative amount of total gemstone powder (unused plus spent).
     */
    public long totalGemstonePowder = 0L;

    /**
     * Instantiates the object and initializes its values from the associated json values in player.
     *
     * @param player the player object.
     */
    public PowderAmounts(JsonObject player) {
        try {
            if (player.has("powder_mithril")) {
                this.mithrilPowder = player.get("powder_mithril").getAsLong();
            }

            // This must follow the unused read because the total adds spent powder to mithrilPowder,
            // so 100 unused plus 400 spent gives 500. Without powder_spent_mithril, the total
            // stays 0 rather than matching unused.
            if (player.has("powder_spent_mithril")) {
                this.totalMithrilPowder = this.mithrilPowder + player.get("powder_spent_mithril").getAsLong();
            }

            if (player.has("powder_gemstone")) {
                this.gemstonePowder = player.get("powder_gemstone").getAsLong();
            }

            // The same ordering applies to gemstone, and a missing unused amount counts as 0.
            if (player.has("powder_spent_gemstone")) {
                this.totalGemstonePowder = this.gemstonePowder + player.get("powder_spent_gemstone").getAsLong();
            }
        } catch (Exception e) {
            // Malformed values are ignored; fields keep what was read so far.
        }
    }
}
