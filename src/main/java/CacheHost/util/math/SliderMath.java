/*
 * Maps a slider fraction onto a range. For example, scale(0.33, 0, 10, 2) gives 3.3, which snaps
 * to 4 and is then clamped into 0..10.
 */
package CacheHost.util.math;

public class SliderMath {

    /** Maps a 0..1 position onto min..max, snapped to the step. */
    public static float scale(float percent, float min, float max, float step) {
        float value = min + percent * (max - min);
        if (step > 0) {
            value = Math.round(value / step) * step;
        }
        return Math.max(min, Math.min(max, value));
    }
}
