package mod.core.tracker;

import java.text.NumberFormat;

import mod.FishingCounterHud;

public class ProfitTracker {

    private static final NumberFormat numberFormat;

    private long baseTime;
    private long startTime;
    private double total;
    private int count;
    private long sessionOffset;
    private String fishingLabel;
    private String profitLabel;
    private String totalLabel;
    private String timeLabel;
    private String rateLabel;
    private int fishCount;
    private boolean active;

    public String getReport() {

        // While active, elapsed time stops at the stored baseTime instead of running to now;
        // sessionOffset is subtracted in both cases.
        long elapsedTime = active ? baseTime - startTime - sessionOffset : System.currentTimeMillis() - startTime - sessionOffset;
        boolean fishingTracking = FishingCounterHud.instance.config.showFishing;
        boolean timeTracking = FishingCounterHud.instance.config.showTime;
        boolean totalTracking = FishingCounterHud.instance.config.showTotal;
        boolean profitTracking = FishingCounterHud.instance.config.showProfit;
        boolean extraTracking = FishingCounterHud.instance.config.showExtra;

        StringBuilder builder = new StringBuilder();

        if (fishingTracking) {
            boolean isFish = keyType == KeyType.FISHING;
            // The fishing label appears once fishCount reaches 50, or once it passes 5 when
            // keyType is FISHING; otherwise a fixed line is shown instead.
            if (fishCount >= 50 || (isFish && fishCount > 5)) {
                builder.append(decodeString(-28676, -21653)).append(fishingLabel).append("\n");
            } else {
                builder.append(decodeString(-28683, -21624));
            }
        }

        // The fraction of total is dropped before formatting, so 1234.9 is formatted as 1234.
        builder.append(decodeString(-28675, -15479)).append(numberFormat.format((int) total)).append("\n");

        if (timeTracking) {
            // Milliseconds become whole seconds, e.g. 90500 ms gives 90.
            builder.append(decodeString(-28674, -9620)).append(formatTime((int) (elapsedTime / 1000L))).append("\n");
            // This line counts from startTime to now, ignoring sessionOffset and baseTime.
            builder.append(decodeString(-28685, -28475))
                    .append(formatTime((int) (System.currentTimeMillis() - startTime) / 1000)).append("\n");
        }

        if (totalTracking)
            builder.append(decodeString(-28686, 14977)).append(totalLabel).append("\n");
        if (profitTracking)
            builder.append(decodeString(-28680, 9255)).append(profitLabel).append("\n");

        // Second section with its own header, shown only when one of its lines is enabled
        if (extraTracking && (totalTracking || profitTracking)) {
            builder.append(decodeString(-28682, -14256));
            if (totalTracking)
                builder.append(decodeString(-28686, 14977)).append(rateLabel).append("\n");
            if (profitTracking)
                builder.append(decodeString(-28680, 9255)).append(timeLabel).append("\n");
        }

        return builder.toString();
    }

}
