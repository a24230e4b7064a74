// Stand-in for the game's ScorePlayerTeam: a team whose prefix and suffix wrap its players' names.
package net.minecraft.scoreboard;

public class ScorePlayerTeam {
    private final String prefix;
    private final String suffix;

    public ScorePlayerTeam(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /** formatPlayerName: prefix + name + suffix, or the name alone without a team */
    public static String func_96667_a(ScorePlayerTeam team, String name) {
        return team == null ? name : team.prefix + name + team.suffix;
    }
}
