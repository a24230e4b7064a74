package mod.gui.elements.mining;

import java.util.regex.Matcher;
import mod.config.core.ModConfig;
import mod.gui.hud.HudElement;
import mod.gui.hud.listener.TickListener;
import mod.gui.hud.manager.HudManager;
import mod.utils.skyblock.Location;
import mod.utils.skyblock.TabList;
import mod.utils.skyblock.TextUtils;

/**
 * Shows mithril and gemstone powder read from the tab list each tick, only while in Crystal
 * Hollows or Dwarven Mines.
 */
class LivingRendererColorMixin extends HudElement implements TickListener {
    public LivingRendererColorMixin() {
        super("Powder Tracker", 0.4f, 0.5f);
        HudManager.register(this);
    }

    @Override
    public int getWidth() {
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
    public void updateLines() {
        try {
            // A runtime exception from the area check is rethrown unchanged; the cast holds
            // because propagate returns its argument.
            if (!Location.area.equals("Crystal Hollows") && !Location.area.equals("Dwarven Mines")) return;
        } catch (RuntimeException e) {
            throw (RuntimeException) propagate(e);
        }

        currentLine = 0;
        // 16777215 is 0xFFFFFF.
        addLines(16777215, PowderData.mithril().getText().split("\n"));
        addLines(16777215, PowderData.gemstone().getText().split("\n"));
    }

    @Override
    public void updatePreview() {
        updateLines();
    }

    @Override
    public void onTick() throws Exception {
        try {
            if (!Location.area.equals("Crystal Hollows")) {
                if (!Location.area.equals("Dwarven Mines"))
                    return;
            }
        } catch (Exception e) {
            throw propagate(e);
        }

        for (String line : TabList.getLines()) {
            // Checked before Gemstone, so a line naming both only updates mithril.
            if (line.contains("Mithril")) {
                String purgeLine = TextUtils.stripFormatting(line);
                Matcher matcher = PowderData.mithrilPattern().matcher(purgeLine);

                if (matcher.find()) {
                    try {
                        // Commas are removed before parsing, so "1,234" becomes 1234; a value that
                        // fails to parse is skipped and the loop goes on.
                        PowderData.mithril()
                            .update(Integer.parseInt(matcher.group("powder").replace(",", "")));
                    } catch (Exception ignored) {
                    }
                }
            } else if (line.contains("Gemstone")) {
                String purgeLine = TextUtils.stripFormatting(line);
                Matcher matcher = PowderData.gemstonePattern().matcher(purgeLine);

                if (matcher.find()) {
                    try {
                        PowderData.gemstone()
                            .update(Integer.parseInt(matcher.group("powder").replace(",", "")));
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
