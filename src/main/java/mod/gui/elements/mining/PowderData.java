/*
 * Keeps one shared tracker and one tab-list pattern for each powder type. They are created when
 * the class loads and handed out by the getters, so the panel's tick and render work on the same
 * objects. Each pattern skips non-digits after the name, then captures digits and commas as the
 * group powder: "Mithril Powder: 1,234" gives "1,234".
 */
package mod.gui.elements.mining;

import java.util.regex.Pattern;

import CacheHost.HoverButton.FishingCounterHud.HoverButton.RateTracker;
import CacheHost.model.model.hud.GemstonePowderTracker;

/** The mithril and gemstone powder trackers and the tab-list lines they read. */
final class PowderData {
    private static final Pattern MITHRIL = Pattern.compile("Mithril\\D*(?<powder>[\\d,]+)");
    private static final Pattern GEMSTONE = Pattern.compile("Gemstone\\D*(?<powder>[\\d,]+)");
    private static final RateTracker MITHRIL_TRACKER = new Mithril();
    private static final RateTracker GEMSTONE_TRACKER = new GemstonePowderTracker();

    static RateTracker mithril() {
        return MITHRIL_TRACKER;
    }

    static RateTracker gemstone() {
        return GEMSTONE_TRACKER;
    }

    static Pattern mithrilPattern() {
        return MITHRIL;
    }

    static Pattern gemstonePattern() {
        return GEMSTONE;
    }

    /** The mithril lines, laid out as the gemstone tracker's. */
    private static final class Mithril extends RateTracker {
        @Override
        public String label() {
            // Each label call takes one queued screen line with poll; the rate is formatted from
            // perHour only when the queue is empty.
            String rate = screenLines.isEmpty()
                    ? CacheHost.HoverButton.FishingCounterHud.Messages.rateFormat.format(perHour) : screenLines.poll();
            return "\u00a72Mithril Gained: " + (long) gained() + "\n\u00a72Powder / Hour: " + rate
                    + "\n\u00a72Time Elapsed: " + CacheHost.CacheHost.tracker.SkillTrackerBase.formatDuration(
                    (int) ((System.currentTimeMillis() - startMillis) / 1000L));
        }
    }
}
