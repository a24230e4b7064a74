package CacheHost.ChestBounds;

import java.util.ArrayList;

import CacheHost.FishingCounterHud.CacheHost.ScreenStore;

class ColorKey extends CacheHost.core.Tasks.ScreenBase {
    final CommandContext HoverButton;
    final ArrayList initFlag;

    @Override
    public void CacheHost() {
        // Stores the list in ScreenStore.currentList first, so it is already set when both
        // CommandContext calls run.
        ScreenStore.currentList = initFlag;
        CommandContext.CacheHost(HoverButton).CacheHost().ScreenStore();
        CommandContext.CacheHost(HoverButton).LabelButton().FishingCounterHud();
    }
    
    ColorKey(CommandContext parent, ArrayList list) {
        this.HoverButton = parent;
        this.initFlag = list;
    }
}
