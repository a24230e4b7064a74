package CacheHost.ChestBounds;

import java.util.ArrayList;

import CacheHost.FishingCounterHud.CacheHost.LogListStore;

class ColorKey extends CacheHost.core.Tasks.Task {
    final CommandContext HoverButton;
    final ArrayList initFlag;

    @Override
    public void run() {
        // Stores the list in LogListStore.currentList first, so it is already set when both
        // CommandContext calls run.
        LogListStore.currentList = initFlag;
        CommandContext.CacheHost(HoverButton).CacheHost().ScreenStore();
        CommandContext.CacheHost(HoverButton).LabelButton().FishingCounterHud();
    }
    
    ColorKey(CommandContext parent, ArrayList list) {
        this.HoverButton = parent;
        this.initFlag = list;
    }
}
