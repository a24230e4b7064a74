// Stand-in for the game's Scoreboard: objectives in display slots (1 is the sidebar) and scores; the host makes no teams.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Scoreboard {
    private final ScoreObjective[] slots = new ScoreObjective[19];
    private final List<Score> scores = new ArrayList<Score>();

    /** getObjectiveInDisplaySlot */
    public ScoreObjective func_96539_a(int slot) {
        return slots[slot];
    }

    /** getSortedScores: the objective's scores, lowest points first */
    public Collection<Score> func_96534_i(ScoreObjective objective) {
        List<Score> list = new ArrayList<Score>();
        for (Score s : scores) {
            if (s.objective == objective) {
                list.add(s);
            }
        }
        // Ties keep insertion order; the game orders ties by player name.
        list.sort((a, b) -> Integer.compare(a.func_96652_c(), b.func_96652_c()));
        return list;
    }

    /** getPlayersTeam: null, the player is in no team */
    public ScorePlayerTeam func_96509_i(String player) {
        // Always null; the game returns the player's team when there is one.
        return null;
    }

    /** Host: shows an objective in a display slot. */
    public void setDisplaySlot(int slot, ScoreObjective objective) {
        slots[slot] = objective;
    }

    /** Host: sets a player's points on an objective. */
    public void setScore(String player, ScoreObjective objective, int points) {
        for (Score s : scores) {
            if (s.objective == objective && s.func_96653_e().equals(player)) {
                s.points = points;
                return;
            }
        }
        scores.add(new Score(objective, player, points));
    }
}
