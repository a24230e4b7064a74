package tracker.core.session;

import java.util.ConcurrentModificationException;

public class ProfitTracker {
    /**
     * 上一次记录时间
     */
    private long lastRecordTime;
    /**
     * 计时起点
     */
    private long startTime;
    /**
     * 累计时间
     */
    private long totalTime;
    private int skipCount;
    private int recordCount;
    private int matchCount;
    private boolean active;
    private boolean pending;
    private double lastChange;
    private double previousFirstValue;
    private double firstValue;
    private double runningValue;
    private double secondValue;

    /**
     * <p>记录一些数据.</p>
     *
     * @param temp 这场比赛的数据, 第三项形如 "(a/b)".
     */
    public void record(String[] temp) {
        // Counted before parsing, so a record that fails to parse still counts.
        recordCount++;
        this.lastRecordTime = System.currentTimeMillis();
        // "(3/5)" gives firstValue from "3" and secondValue from "5"; no slash throws.
        this.firstValue = tracker.core.util.NumberParser.parse(temp[2].replace("(", "").replace(")", "").split("/")[0]);
        double wlBf = Double.parseDouble(temp[0].replace("+", ""));
        this.secondValue = tracker.core.util.NumberParser.parse(temp[2].replace("(", "").replace(")", "").split("/")[1]);
        // Runs after both values are parsed, so it sees this record's firstValue.
        refresh();
        updateValues();
        applyChange(wlBf);
    }

    /**
     * 更新数据.
     */
    private void refresh() {
        int[] flags = SessionData.current();
        if (flags == null) {
            // Without session data, an active, non-pending session is left as is.
            if (active && !pending) {
                return;
            }
            // From the third call without session data on, execution goes past here.
            if (skipCount < 2) {//前两次只计数
                skipCount++;
                return;
            }
        }
        if (active) {
            this.pending = false;
        } else {
            try {
                startMatch();
            } catch (ConcurrentModificationException e) {
                throw rethrow(e);
            } catch (ClassCastException e) {
                throw rethrow(e);
            }
            // The value just parsed becomes the new match's baseline.
            this.previousFirstValue = this.firstValue;
            if (flags == null) {
                return;
            }
            this.pending = false;
        }
        while (true) {
            if (flags == null) {
                // Reached only by an active, pending session without session data.
                this.totalTime = this.totalTime + (System.currentTimeMillis() - startTime);
                return;
            }
            this.previousFirstValue = this.firstValue;
            this.pending = false;
        }
    }
}
