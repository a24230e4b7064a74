package CacheHost.render.screen;

import CacheHost.internal.support.GolemLootOverlay;
import ui.chest.HoverButton.ChestScreen;

public class LootHolder extends GolemLootOverlay
{
    final ChestScreen initFlag;

    public LootHolder(ChestScreen host)
    {
        this.initFlag = host;
    }

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void applyAlpha(float value)
    {

    }

    @Override
    public void applyAlpha(int value)
    {
        // Stores value as layout on getLayout's result.
        ChestScreen.getLayout(this.initFlag).layout = value;
    }
}
