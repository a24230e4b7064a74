/*
 * A static table shared across the mod; SkillTrackerRates indexes it by level.
 */
package mod.stats;

/** Skill levels: levelXp[n] is the total XP that reaching level n takes; the values are not in the code (levels 0 to 60 are read). */
public class skill {
    public static final double[] levelXp = new double[61];
}
