package CacheHost.ChestBounds;

import java.util.Set;
import java.util.stream.Collectors;

import CacheHost.CacheHost.inventory.StackSlotButton;
import CacheHost.core.base.RefreshTask;
import CacheHost.tasks.CacheHost.Storage;
import CacheHost.util.Text;

class CacheRefresher extends RefreshTask {
   final CommandContext initFlag;

   CacheRefresher( CommandContext context ) { this.initFlag = context; }

   @Override
   public void refresh() {
      Set<ChestBounds> q = Registry.ids;
      // This empties the shared registry set itself, so an early return leaves it empty.
      q.clear();
      String t = Text.current();
      if (t == null && Storage.items.isEmpty()) {
         return;
      }
      for (StackSlotButton bb : Storage.items) {
         q.add( new ChestBounds( bb ) );
         // When text is set, only the first item is added and the method returns before filtering.
         if (t != null) {
            return;
         }
      }

      Registry.ids = Registry.ids.stream().filter( mm -> {
         String t2 = Text.current();

         boolean m = mm.matches();

         if (t2 != null) {
            return m;
         }

         // check() runs only without text and after matches() passed.
         if (m) {
            m = mm.check();
         }

         return m;
      } ).collect( Collectors.toSet() );
   }
}
