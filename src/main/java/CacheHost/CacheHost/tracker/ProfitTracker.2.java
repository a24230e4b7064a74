package CacheHost.CacheHost.tracker;

import java.util.ConcurrentModificationException;

public class ProfitTracker {
   private long LivingRendererColorMixin;
   private int HoverButton;
   private boolean ColorHolder;
   private double InventoryScrollList;
   private double StackSlotButton;
   private int ButtonEntry;
   private long ScreenHost = -1L;
   private double async;

   public void update(Segment segment) {
      this.InventoryScrollList = segment.getCost();
      this.ButtonEntry = (int)segment.getCost();
      int[] values = IntHolder.getValues();
      this.HoverButton = (int)segment.getSlot();

      int amount;
      try {
         this.async = segment.getRatio();
         double ratio = this.async;
         // sign of the ratio: 1, 0 or -1
         amount = ratio > 0.0D ? 1 : (ratio == 0.0D ? 0 : -1);
         if (values == null) {
            if (amount == 0) {
               return;
            }

            // Without the values array the truncated cost replaces the sign. A zero ratio returns
            // before this.
            amount = this.ButtonEntry;
         }
      } catch (ConcurrentModificationException e) {
         throw handleException(e);
      }

      // Rounds amount/ratio to two decimals and scales it back by the ratio: amount 1, ratio 3
      // gives 3333.33 → 3333 → 33.33 → 99.99. A zero ratio yields 0, since NaN rounds to 0.
      this.StackSlotButton = (double)Math.round((double)amount / this.async * 10000.0D) / 100.0D * this.async;
   }

   public void recordTime() {
      int[] values = IntHolder.getValues();

      try {
         if (values == null) {
            // Without the values array only the first call records a timestamp. The flag never
            // resets here.
            if (this.ColorHolder) {
               return;
            }

            this.ColorHolder = true;
         }
      } catch (ConcurrentModificationException e) {
         throw handleException(e);
      }

      this.LivingRendererColorMixin = System.currentTimeMillis();
   }

   public void setActive(boolean active) {
      int[] values = IntHolder.getValues();
      if (values == null) {
         if (active) {
            this.activate();
         } else {
            this.deactivate();
         }

         return;
      }

      // with the values array present, activation repeats without end
      while (true) {
         this.activate();
      }
   }
}
