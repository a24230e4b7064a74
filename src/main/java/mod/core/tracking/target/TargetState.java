/*
 * Static holder for the tracked entity and three tint flags. The getters only return the fields,
 * so whichever code sets the flags decides the tint, and several flags can be true at once.
 */
package mod.core.tracking.target;

import net.minecraft.entity.EntityLivingBase;

/**
 * The tracked target and which tint its current state calls for.
 */
public class TargetState {
    public static EntityLivingBase target;
    public static boolean redTint;
    public static boolean yellowTint;
    public static boolean cyanTint;

    public static boolean useRedTint() {
        return redTint;
    }

    public static boolean useYellowTint() {
        return yellowTint;
    }

    public static boolean useCyanTint() {
        return cyanTint;
    }
}
