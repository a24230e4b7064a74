package mod.gui.elements.mining;

import java.util.regex.Pattern;

import CacheHost.HoverButton.FishingCounterHud.HoverButton.ChestBounds;
import CacheHost.model.model.hud.GemstonePowderTracker;

/** The mithril and gemstone powder trackers and the tab-list lines they read. */
final class PowderData {
    private static final Pattern MITHRIL = Pattern.compile("Mithril\\D*(?<powder>[\\d,]+)");
    private static final Pattern GEMSTONE = Pattern.compile("Gemstone\\D*(?<powder>[\\d,]+)");
    private static final ChestBounds MITHRIL_TRACKER = new Mithril();
    private static final ChestBounds GEMSTONE_TRACKER = new GemstonePowderTracker();

    static ChestBounds mithril() {
        return MITHRIL_TRACKER;
    }

    static ChestBounds gemstone() {
        return GEMSTONE_TRACKER;
    }

    static Pattern mithrilPattern() {
        return MITHRIL;
    }

    static Pattern gemstonePattern() {
        return GEMSTONE;
    }

    /** The mithril lines, laid out as the gemstone tracker's. */
    private static final class Mithril extends ChestBounds {
        @Override
        public String label() {
            String rate = screenLines.isEmpty()
                    ? CacheHost.HoverButton.FishingCounterHud.Messages.timeFormat.format(perHour) : screenLines.poll();
            return "\u00a72Mithril Gained: " + (long) pendingSeconds() + "\n\u00a72Powder / Hour: " + rate
                    + "\n\u00a72Time Elapsed: " + CacheHost.CacheHost.tracker.ProfitTracker.formatDuration(
                    (int) ((System.currentTimeMillis() - startMillis) / 1000L));
        }
    }
}
