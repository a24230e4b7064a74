// Stand-in for the game's Score: one player's points on an objective.
package net.minecraft.scoreboard;

public class Score {
    final ScoreObjective objective;
    private final String player;
    int points;

    public Score(ScoreObjective objective, String player, int points) {
        this.objective = objective;
        this.player = player;
        this.points = points;
    }

    /** getPlayerName */
    public String func_96653_e() {
        return player;
    }

    /** getScorePoints */
    public int func_96652_c() {
        return points;
    }
}
