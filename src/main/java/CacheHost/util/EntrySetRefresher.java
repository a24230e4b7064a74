/*
 * Rebuilds the shared Holder.SET from Registry.ENTRIES on each refresh, wrapping each Element in a
 * new Entry, or only the first one while Text.current() is non-null.
 */
package CacheHost.util;

import CacheHost.core.base.RefreshTask;
import CacheHost.core.data.Registry;
import CacheHost.list.Entry;
import CacheHost.list.Holder;
import CacheHost.model.list.Element;

 class EntrySetRefresher extends RefreshTask {

    final Token token;

    EntrySetRefresher(Token arg0) {
        super();
        token = arg0;
    }

    @Override
    public void refresh() {
       
        // Read once, so the early-return check and the loop's break test both use the same value.
        final String text = Text.current();
        // Cleared before the early return, so an empty registry with no text set leaves the set
        // empty rather than holding old entries.
        Holder.SET.clear();
        // the emptiness check only runs when no text is set
        if (text == null && Registry.ENTRIES.isEmpty())
            return;
        for (Element e : Registry.ENTRIES) {
            Holder.SET.add(new Entry(e));
            // with a text set, only the first entry is added
            if (text != null)
                break;
        }
     }
  
}
