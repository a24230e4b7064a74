/*
 * A HUD panel that, while the player is in Crystal Hollows or Dwarven Mines, reads powder totals
 * from the tab list each tick and draws both trackers' labels. onTick passes each parsed total to
 * a PowderData tracker through setTotal. render reads the labels of those same trackers, so the
 * two methods meet only through the shared objects. Each new instance registers itself with
 * HudRegistry in its constructor.
 */
package mod.gui.elements.mining;

import java.util.regex.Matcher;
import mod.config.general.ModConfig;
import client.features.hud.HudElement;
import client.features.hud.TickListener;
import client.features.hud.registry.HudRegistry;
import CacheHost.state.Game;
import CacheHost.CacheHost.HoverButton.ScoreboardReader;
import net.minecraft.util.StringUtils;

/**
 * Shows mithril and gemstone powder read from the tab list each tick, only while in Crystal
 * Hollows or Dwarven Mines.
 */
public class PowderTrackerPanel extends HudElement implements TickListener {
    public PowderTrackerPanel() {
        super("Powder Tracker", 0.4f, 0.5f);
        HudRegistry.register(this);
    }

    @Override
    public int getWidth() {
        // The size is fixed at 60 by 100, whatever the labels contain.
        return 60;
    }

    @Override
    public int getHeight() {
        return 100;
    }

    @Override
    public boolean isEnabled() {
        return ModConfig.powderTracker;
    }

    @Override
    public void render() {
        try {
            // A runtime exception from the area check is rethrown unchanged; the cast holds
            // because propagate returns its argument.
            if (!Game.current.location.equals("Crystal Hollows") && !Game.current.location.equals("Dwarven Mines")) return;
        } catch (RuntimeException e) {
            throw (RuntimeException) propagate(e);
        }

        // currentLine goes back to 0 before any lines are added, so mithril's lines come first and
        // gemstone's follow below them.
        currentLine = 0;
        // 16777215 is 0xFFFFFF.
        addLines(16777215, PowderData.mithril().label().split("\n"));
        addLines(16777215, PowderData.gemstone().label().split("\n"));
    }

    @Override
    public void renderExample() {
        // The preview draws the live labels, so it stays blank outside the two areas.
        render();
    }

    @Override
    public void onTick() throws Exception {
        try {
            // The same area check as render, written as nested ifs; an exception thrown here goes
            // through propagate and is rethrown unchanged.
            if (!Game.current.location.equals("Crystal Hollows")) {
                if (!Game.current.location.equals("Dwarven Mines"))
                    return;
            }
        } catch (Exception e) {
            throw propagate(e);
        }

        // contains is tested on the raw tab line, while the pattern runs on the text returned by
        // StringUtils.func_76338_a.
        for (String line : ScoreboardReader.getTabNames()) {
            // Checked before Gemstone, so a line naming both only updates mithril.
            if (line.contains("Mithril")) {
                String purgeLine = StringUtils.func_76338_a(line);
                Matcher matcher = PowderData.mithrilPattern().matcher(purgeLine);

                if (matcher.find()) {
                    try {
                        // Commas are removed before parsing, so "1,234" becomes 1234; a value that
                        // fails to parse is skipped and the loop goes on.
                        PowderData.mithril()
                            .setTotal(Integer.parseInt(matcher.group("powder").replace(",", "")));
                    } catch (Exception ignored) {
                    }
                }
            } else if (line.contains("Gemstone")) {
                String purgeLine = StringUtils.func_76338_a(line);
                Matcher matcher = PowderData.gemstonePattern().matcher(purgeLine);

                if (matcher.find()) {
                    try {
                        // Same parse as for mithril: "Gemstone Powder: 12,500" sets the total to
                        // 12500.
                        PowderData.gemstone()
                            .setTotal(Integer.parseInt(matcher.group("powder").replace(",", "")));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    // Hands the given exception back unchanged so the caller can rethrow it.
    private static Exception propagate(Exception e) {
        return e;
    }
}
