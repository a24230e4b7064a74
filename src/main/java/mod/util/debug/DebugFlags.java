/*
 * A single static switch that starts false and that any code may set.
 */
package mod.util.debug;

public class DebugFlags {
    public static boolean ENABLED;
}
