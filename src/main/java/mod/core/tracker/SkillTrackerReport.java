/*
 * Builds the text of a skill tracker's report from the counts, rates and times kept by
 * SkillTrackerRates. On each call getReport reads the display switches. For each enabled line it
 * appends a fixed label from decodeString, then a value, then a newline. The first time line takes
 * pauses into account, while the second always runs from startTime to now. The extra section
 * repeats the total and profit labels, but with the goal texts in place of the live ones.
 */
package mod.core.tracker;

import CacheHost.CacheHost.ChestBounds.KeyType;

public abstract class SkillTrackerReport extends tracker.core.stats.SkillTrackerRates {

    private int count;

    public SkillTrackerReport(KeyType keyType) {
        super(keyType);
    }

    public String getReport() {

        // While paused, elapsed time stops at pausedAtMillis instead of running to now;
        // primaryAccumulatedMillis is subtracted in both cases.
        long elapsedTime = paused ? pausedAtMillis - startTime - primaryAccumulatedMillis : System.currentTimeMillis() - startTime - primaryAccumulatedMillis;
        boolean fishingTracking = mod.config.tracker.display.showFishing;
        boolean timeTracking = mod.config.tracker.display.showTime;
        boolean totalTracking = mod.config.tracker.display.showTotal;
        boolean profitTracking = mod.config.tracker.display.showProfit;
        boolean extraTracking = mod.config.tracker.display.showExtra;

        StringBuilder builder = new StringBuilder();

        if (fishingTracking) {
            // The rate line appears once gainCount reaches 50, or once it passes 5 when
            // keyType is FISHING; otherwise a fixed line is shown instead.
            if (gainCount >= 50 || (keyType == KeyType.FISHING && gainCount > 5)) {
                // Example: with keyType FISHING, a gainCount of 6 already shows the rate; with any
                // other key type the rate needs a gainCount of 50.
                builder.append(decodeString(-28676, -21653)).append(rateText).append("\n");
            } else {
                // This branch appends no newline, unlike the rate line above.
                builder.append(decodeString(-28683, -21624));
            }
        }

        // The fraction of xpGained is dropped before formatting, so 1234.9 is formatted as 1234.
        builder.append(decodeString(-28675, -15479)).append(numberFormat.format((int) xpGained)).append("\n");

        if (timeTracking) {
            // Milliseconds become whole seconds, e.g. 90500 ms gives 90.
            builder.append(decodeString(-28674, -9620)).append(formatDuration((int) (elapsedTime / 1000L))).append("\n");
            // This line counts from startTime to now, ignoring primaryAccumulatedMillis and pausedAtMillis.
            builder.append(decodeString(-28685, -28475))
                    .append(formatDuration((int) (System.currentTimeMillis() - startTime) / 1000)).append("\n");
        }

        if (totalTracking)
            builder.append(decodeString(-28686, 14977)).append(timeLeftText).append("\n");
        if (profitTracking)
            builder.append(decodeString(-28680, 9255)).append(actionsLeftText).append("\n");

        // Second section with its own header, shown only when one of its lines is enabled
        if (extraTracking && (totalTracking || profitTracking)) {
            // The header comes before its lines. With extra on but both total and profit off,
            // neither the header nor its lines appear.
            builder.append(decodeString(-28682, -14256));
            if (totalTracking)
                builder.append(decodeString(-28686, 14977)).append(goalTimeText).append("\n");
            if (profitTracking)
                builder.append(decodeString(-28680, 9255)).append(goalActionsText).append("\n");
        }

        return builder.toString();
    }

}
