/*
 * Builds a three-line HUD label from the inherited tracker state: the gained total, then the
 * per-hour rate or a queued screen line, then the time elapsed since startMillis.
 */
package CacheHost.model.model.hud;

public final class GemstonePowderTracker extends CacheHost.HoverButton.FishingCounterHud.HoverButton.RateTracker {
    @Override
    public String label() {
        // The cast to long drops any fraction, so a gain of 1234.9 shows as 1234. §d is
        // Minecraft's light purple colour code and starts every line.
        String gainedLine = "§dGemstone Gained: " + (long) gained();

        // The caption starts with \n because the whole label is one string and each stat needs its
        // own line.
        String rateCaption = "\n§dPowder / Hour: ";

        String rateLine;

        // Show a queued value if there is one, otherwise the formatted current rate
        if (screenLines.isEmpty()) {
            rateLine = rateCaption + CacheHost.HoverButton.FishingCounterHud.Messages.rateFormat.format(perHour);
        } else {
            // poll removes the head, so each queued value shows on one call only; the formatted
            // rate returns once the queue empties.
            rateLine = rateCaption + screenLines.poll();
        }

        // Integer division truncates to whole seconds: 90,500 ms elapsed gives 90.
        return gainedLine + rateLine
                + "\n§dTime Elapsed: " + CacheHost.CacheHost.tracker.SkillTrackerBase.formatDuration((int) ((System.currentTimeMillis() - startMillis) / 1000L));
    }
}
