package CacheHost.HoverButton.HoverButton.ChestBounds;

import com.google.gson.JsonObject;

/**
 * The mithril and gemstone powder amounts of a player.
 */
public class ClickListener {
    /**
     * The amount of mithril powder the user has unused.
     */
    public long ChestBounds = 0L;

    /**
     * The amount of gemstone powder the user has unused.
     */
    public long HoverButton = 0L;

    /**
     * The accumulative amount of total mithril powder (unused plus spent).
     */
    public long FishingCounterHud = 0L;

    /**
     * The accumulative amount of total gemstone powder (unused plus spent).
     */
    public long CacheHost = 0L;

    /**
     * Instantiates the object and initializes its values from the associated json values in player.
     *
     * @param player the player object.
     */
    public ClickListener(JsonObject player) {
        try {
            if (player.has("powder_mithril")) {
                this.ChestBounds = player.get("powder_mithril").getAsLong();
            }

            // This must follow the unused read because the total adds spent powder to ChestBounds,
            // so 100 unused plus 400 spent gives 500. Without powder_spent_mithril, the total
            // stays 0 rather than matching unused.
            if (player.has("powder_spent_mithril")) {
                this.FishingCounterHud = this.ChestBounds + player.get("powder_spent_mithril").getAsLong();
            }

            if (player.has("powder_gemstone")) {
                this.HoverButton = player.get("powder_gemstone").getAsLong();
            }

            // The same ordering applies to gemstone, and a missing unused amount counts as 0.
            if (player.has("powder_spent_gemstone")) {
                this.CacheHost = this.HoverButton + player.get("powder_spent_gemstone").getAsLong();
            }
        } catch (Exception e) {
            // Malformed values are ignored; fields keep what was read so far.
        }
    }
}
