package CacheHost.commands;

import java.util.List;
import java.util.function.UnaryOperator;

class ModuleBase extends CacheHost.core.Tasks.ScreenBase {
    final List parentScreen;
    final String FishingCounterHud;
    final ModuleState initFlag;

    ModuleBase(ModuleState flag, List lines, String key) {
        this.initFlag = flag;
        this.parentScreen = lines;
        this.FishingCounterHud = key;
    }

    @Override
    public void CacheHost() {
        this.parentScreen.replaceAll((UnaryOperator<String>) s -> s.replace("&", ""));
        CacheHost.core.HoverButton.parentScreen.put(this.FishingCounterHud, this.parentScreen);
    }
}
