/*
 * Two static switches, both false at start, the default for boolean fields.
 */
package mod.config.values;

/**
 * Settings for how the tracked target is drawn.
 */
public class RenderSettings {
    public static boolean clearHurtTime;
    public static boolean tintTarget;
}
