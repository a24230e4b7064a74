/*
 * Holds one skill gain: the amount, current and needed XP, level, skill and the time it was last
 * set. Other packages can only read it. Creating one goes through the marker constructor and
 * changing it goes through the static update, both package-private. toString renders it as a line
 * with formatting codes.
 */
package CacheHost.HoverButton.HoverButton;

import java.text.NumberFormat;
import java.util.Locale;

import CacheHost.CacheHost.ChestBounds.KeyType;

public class SkillGain {
    private double gain = 0.0;
    private double currentXp = 0.0;
    private double neededXp = 0.0;
    private int level;
    private KeyType skill = KeyType.COMBAT;
    /**
     * A gain that is never updated reports its creation time here.
     */
    private long updatedMillis = System.currentTimeMillis();

    /**
     * level is set to 0 explicitly; the other fields take their declared starting values.
     */
    private SkillGain() {
        level = 0;
    }

    private void set(double gain,
                           double currentXp, double neededXp,
                           KeyType skill,
                           int level) {
        this.gain = gain;
        this.currentXp = currentXp;
        this.neededXp = neededXp;
        this.skill = skill;
        // The timestamp is reset on every update, so getUpdatedMillis() gives the time of the
        // last update, not of creation.
        this.updatedMillis = System.currentTimeMillis();
        this.level = level;
    }

    /**
     * A new US formatter is made for each of the three numbers on every call.
     */
    @Override
    public String toString() {
        // The US locale fixes comma grouping. For example, 1500, count 3, 2000 and 5000 give
        // "+1,500 §a[§63§a] §b(2,000/5,000)".
        return "+" + NumberFormat.getInstance(Locale.US).format(gain) + " §a[§6" + level + "§a] §b(" + NumberFormat.getInstance(Locale.US).format(currentXp) + "/" + NumberFormat.getInstance(Locale.US).format(neededXp) + ")";
    }

    public double getGain() {
        return gain;
    }

    public double getCurrentXp() {
        return currentXp;
    }

    public double getNeededXp() {
        return neededXp;
    }

    public int getLevel() {
        return level;
    }

    public KeyType getSkill() {
        return skill;
    }

    public long getUpdatedMillis() {
        return updatedMillis;
    }

    /**
     * The marker is ignored. Values stay zero and the type stays COMBAT until update is called.
     */
    SkillGain(ConstructorMarker marker) {
        this();
    }

    // Package-level access to the private update method
    static void update(SkillGain holder,
                       double gain, double currentXp, double neededXp,
                       KeyType skill,
                       int level) {
        holder.set(gain,
                currentXp, neededXp, skill, level);
    }
}
