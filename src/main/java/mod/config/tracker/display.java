/*
 * Static switches that SkillTrackerReport.getReport reads afresh on every call, so a change shows
 * in the next report; all start on except showExtra and showGoal.
 */
package mod.config.tracker;

/** Which lines the skill tracker's report shows. */
public class display {
    public static boolean showFishing = true;
    public static boolean showTime = true;
    public static boolean showTotal = true;
    public static boolean showProfit = true;
    public static boolean showExtra = false;
    public static boolean showTimeLeft = true;
    public static boolean showActionsLeft = true;
    public static boolean showGoal = false;
}
