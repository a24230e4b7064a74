package CacheHost.model.model.hud;

final class CommandContext extends CacheHost.model.FishingCounterHud.model.HudElement {
    @Override
    public String LabelButton() {
        String s = "§dGemstone Gained: " + gemstonesGained();

        String s1 = "\n§dPowder / Hour: ";

        String s2;

        // Show a queued value if there is one, otherwise the formatted current rate
        if (powderQueue.isEmpty()) {
            s2 = s1 + CacheHost.model.FishingCounterHud.PowderFormats.PowderFormat.format(powderRate);
        } else {
            // poll removes the head, so each queued value shows on one call only; the formatted
            // rate returns once the queue empties.
            s2 = s1 + powderQueue.poll();
        }

        // Integer division truncates to whole seconds: 90,500 ms elapsed gives 90.
        return s + s2
                + "\n§dTime Elapsed: " + CacheHost.CacheHost.model.TimeFormat.formatDuration((System.currentTimeMillis() - startTime) / 1000L);
    }
}
