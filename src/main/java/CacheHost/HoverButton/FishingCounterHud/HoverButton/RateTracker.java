/*
 * Tracks a running total from a start time and keeps two rolling histories of formatted rate
 * values. Callers either add amounts through record or report absolute totals through setTotal.
 * Only setTotal computes rates and appends lines, 40 to each queue per call. Both methods restart
 * the clock after a gap longer than TimingConfig.intervalSeconds, and a total that falls restarts
 * from the new value. Subclasses supply only label().
 */
package CacheHost.HoverButton.FishingCounterHud.HoverButton;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import CacheHost.HoverButton.FishingCounterHud.Messages;
import CacheHost.FishingCounterHud.CacheHost.TimingConfig;

public abstract class RateTracker {

    /**
     * Each queue holds at most 160 lines, which is the output of the last four setTotal calls at
     * 40 lines each.
     */
    protected Queue<String> screenLines;
    protected Queue<String> hoverLines;
    /**
     * Both stay -1 until the first record or setTotal, and elapsedMillis gives 0 in the meantime.
     */
    protected long startMillis = -1;
    protected long lastUpdateMillis = -1;
    protected double startTotal;
    protected double currentTotal;
    protected double perMinute;
    protected double perHour;

    protected RateTracker() {
        // Capacity 162 sits above the 160-entry cap kept by addLine, so add never meets a full
        // queue and never throws.
        this.screenLines = new ArrayBlockingQueue<String>(162);
        this.hoverLines = new ArrayBlockingQueue<String>(162);
        this.startTotal = 0.0;
        this.currentTotal = 0.0;
        this.perMinute = 0.0;
        this.perHour = 0.0;
    }

    /**
     * Clears both the baseline and the total, so an amount recorded right after a timeout becomes
     * the whole new total.
     */
    protected void reset() {
        restart();
        this.currentTotal = 0.0;
        this.perMinute = 0.0;
        this.perHour = 0.0;
    }

    /**
     * Baseline and total both become value, so gained() stays 0 until a larger total comes in.
     */
    protected void resetAt(double value) {
        restartWith(value);
        this.perMinute = 0.0;
        this.perHour = 0.0;
    }

    /**
     * Leaves currentTotal as it was; reset clears it afterwards.
     */
    protected void restart() {
        this.startMillis = System.currentTimeMillis();
        this.lastUpdateMillis = this.startMillis;
        this.startTotal = 0.0;
    }

    protected void restartWith(double total) {
        this.startMillis = System.currentTimeMillis();
        this.lastUpdateMillis = this.startMillis;
        this.startTotal = total;
        this.currentTotal = total;
    }

    /**
     * Adds to the total without recomputing rates or queuing lines, so perMinute keeps its last
     * value until the next setTotal.
     */
    public void record(double amount) {
        // A startMillis of -1 means the counter has never started.
        if (this.startMillis == -1) {
            restart();
        }
        long currentTime = System.currentTimeMillis();
        // start over once no update came in within the configured interval
        if (TimingConfig.intervalSeconds != 0
                && currentTime - this.lastUpdateMillis > TimingConfig.intervalSeconds * 1000L) {
            reset();
        }
        this.lastUpdateMillis = currentTime;
        this.currentTotal += amount;
    }

    public void setTotal(double value) {
        // A repeated value adds no lines unless it also equals the baseline, which restarts timing
        // from it.
        if (value == this.currentTotal) {
            if (this.startTotal != value) {
                return;
            }
            resetAt(value);
            return;
        }
        // A value below the running sum becomes the new baseline.
        if (value < this.currentTotal) {
            resetAt(value);
        }
        // A zero baseline takes the first value reported. A fresh setTotal(500) makes baseline and
        // total 500, so the first rate is 0.
        if (this.startTotal == 0.0) {
            this.startTotal = value;
        }

        // Read before computeRates overwrites perMinute.
        double priorRate = this.perMinute;

        this.currentTotal = value;

        long currentTime = System.currentTimeMillis();
        // An interval of 0 turns this timeout off; a counter never started starts here.
        if (this.startMillis == -1 || TimingConfig.intervalSeconds != 0
                && currentTime - this.lastUpdateMillis > TimingConfig.intervalSeconds * 1000L) {
            resetAt(value);
        }
        this.lastUpdateMillis = currentTime;

        // interpolate from the previous rate to the new one in 40 steps
        double diff = (computeRates() - priorRate);
        // Steps run i = 0..39, so with prior 0 and new 40 the lines are 0, 1, ..., 39.
        for (int i = 0; i < 40; i++) {
            double time = priorRate + (diff * i) / 40.0;
            addLine(Messages.rateFormat.format(time), this.hoverLines);
            // Screen lines get sixty times the hover value.
            addLine(Messages.rateFormat.format(time * 60), this.screenLines);
        }
    }

    /**
     * The clamp keeps a negative difference at 0.
     */
    protected long elapsedMillis() {
        return Math.max(0, this.lastUpdateMillis - this.startMillis);
    }

    protected double computeRates() {
        // Whole seconds are used, so anything under one second gives zero rates instead of a
        // division by zero.
        long elapsedSeconds = elapsedMillis() / 1000;
        if (elapsedSeconds == 0) {
            this.perHour = 0.0;
            this.perMinute = 0.0;
            return 0.0;
        }
        // For example, 30 gained over 90 seconds gives 20 per minute and 1200 per hour.
        this.perMinute = 60 * gained() / elapsedSeconds;
        this.perHour = 60 * this.perMinute;
        return this.perMinute;
    }

    /**
     * Clamped at 0, so computeRates never yields a negative rate.
     */
    protected double gained() {
        return Math.max(this.currentTotal - this.startTotal, 0);
    }

    public abstract String label();

    // keeps at most 160 entries, dropping the oldest
    private static void addLine(String value, Queue<String> queue) {
        if (queue.isEmpty()) {
            queue.add(value);
            return;
        }
        if (queue.size() < 160) {
            queue.add(value);
            return;
        }
        queue.poll();
        queue.add(value);
    }
}
