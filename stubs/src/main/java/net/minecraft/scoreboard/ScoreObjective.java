// Stand-in for the game's ScoreObjective: an objective with a display name.
package net.minecraft.scoreboard;

public class ScoreObjective {
    private final String displayName;

    public ScoreObjective(String displayName) {
        this.displayName = displayName;
    }

    /** getDisplayName */
    public String func_96678_d() {
        return displayName;
    }
}
