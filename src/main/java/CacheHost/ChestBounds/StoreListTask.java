/*
 * Task that publishes its list through the static LogListStore.currentList, then runs the owner's
 * two refresh chains in a fixed order: ScreenStore first, then FishingCounterHud.
 */
package CacheHost.ChestBounds;

import java.util.ArrayList;

import CacheHost.FishingCounterHud.CacheHost.LogListStore;

class StoreListTask extends CacheHost.core.Tasks.Task {
    final LogJobOwner owner;
    /**
     * Raw list held by reference, not copied.
     */
    final ArrayList list;

    @Override
    public void run() {
        // Stores the list in LogListStore.currentList first, so it is already set when both
        // LogJobOwner calls run.
        LogListStore.currentList = list;
        LogJobOwner.CacheHost(owner).CacheHost().ScreenStore();
        LogJobOwner.CacheHost(owner).LabelButton().FishingCounterHud();
    }
    
    StoreListTask(LogJobOwner owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
    }
}
