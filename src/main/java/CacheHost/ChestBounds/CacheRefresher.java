/*
 * Rebuilds the shared Registry.ids set from Storage.items, then replaces it with the entries
 * passing matches(), and also check() when Text.current() is null.
 */
package CacheHost.ChestBounds;

import java.util.Set;
import java.util.stream.Collectors;

import CacheHost.CacheHost.inventory.PreviewRow;
import CacheHost.core.base.RefreshTask;
import CacheHost.tasks.CacheHost.Storage;
import CacheHost.util.Text;

class CacheRefresher extends RefreshTask {
   final LogJobOwner owner;

   CacheRefresher( LogJobOwner owner ) { this.owner = owner; }

   @Override
   public void refresh() {
      Set<RegistryEntry> entries = Registry.ids;
      // Clearing through the alias empties the shared set itself.
      entries.clear();
      String text = Text.current();
      if (text == null && Storage.items.isEmpty()) {
         return;
      }
      for (PreviewRow item : Storage.items) {
         entries.add( new RegistryEntry( item ) );
         // With text present, only the first item is added and filtering is skipped.
         if (text != null) {
            return;
         }
      }

      Registry.ids = Registry.ids.stream().filter( entry -> {
         String currentText = Text.current();

         boolean keep = entry.matches();

         // Text.current() is re-read per entry, so check() runs only without text.
         if (currentText != null) {
            return keep;
         }

         if (keep) {
            keep = entry.check();
         }

         return keep;
      } ).collect( Collectors.toSet() );
   }
}
