package CacheHost.model.model.hud;

public final class CommandContext extends CacheHost.HoverButton.FishingCounterHud.HoverButton.ChestBounds {
    @Override
    public String label() {
        String s = "§dGemstone Gained: " + (long) pendingSeconds();

        String s1 = "\n§dPowder / Hour: ";

        String s2;

        // Show a queued value if there is one, otherwise the formatted current rate
        if (screenLines.isEmpty()) {
            s2 = s1 + CacheHost.HoverButton.FishingCounterHud.Messages.timeFormat.format(perHour);
        } else {
            // poll removes the head, so each queued value shows on one call only; the formatted
            // rate returns once the queue empties.
            s2 = s1 + screenLines.poll();
        }

        // Integer division truncates to whole seconds: 90,500 ms elapsed gives 90.
        return s + s2
                + "\n§dTime Elapsed: " + CacheHost.CacheHost.tracker.ProfitTracker.formatDuration((int) ((System.currentTimeMillis() - startMillis) / 1000L));
    }
}
