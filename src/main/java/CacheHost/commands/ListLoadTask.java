/*
 * When run, strips every "&" from the held lines and stores that same list under its key in
 * LoadedLists.lists.
 */
package CacheHost.commands;

import java.util.List;
import java.util.function.UnaryOperator;

class ListLoadTask extends CacheHost.core.Tasks.Task {
    final List lines;
    final String key;
    final ListLoader loader;

    ListLoadTask(ListLoader loader, List lines, String key) {
        this.loader = loader;
        this.lines = lines;
        this.key = key;
    }

    @Override
    public void run() {
        // Changes the list passed to the constructor in place, so its owner sees it too; for
        // example "&aStone" becomes "aStone".
        this.lines.replaceAll((UnaryOperator<String>) s -> s.replace("&", ""));
        CacheHost.core.LoadedLists.lists.put(this.key, this.lines);
    }
}
