// Stand-in for the game's MathHelper: number helpers.
package net.minecraft.util;

public class MathHelper {

    /** clamp_float */
    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
