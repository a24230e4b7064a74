package CacheHost.render.screen;

import CacheHost.internal.support.GolemLootOverlay;
import ui.chest.HoverButton.ChestScreen;

public class LabelButton extends GolemLootOverlay
{
    final ChestScreen initFlag;

    public LabelButton(ChestScreen screen)
    {this.initFlag = screen;}

    /**
     * Float values are ignored; only the int overload stores anything.
     */
    @Override
    public void applyAlpha(float value)
    {

    }

    @Override
    public void applyAlpha(int val)
    {
        // Stores val as title on getLayout's result.
        ChestScreen.getLayout(this.initFlag).title = val;
    }
}
