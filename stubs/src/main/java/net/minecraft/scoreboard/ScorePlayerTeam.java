// Stand-in for the game's ScorePlayerTeam: a team whose prefix and suffix wrap its players' names (the host makes none).
package net.minecraft.scoreboard;

public class ScorePlayerTeam {

    /** formatPlayerName: the name alone, as a player without a team */
    public static String func_96667_a(ScorePlayerTeam team, String name) {
        // Kept even with a team; the game adds the team's prefix and suffix.
        return name;
    }
}
