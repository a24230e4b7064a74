package CacheHost.internal.support;

public abstract class GolemLootOverlay {
   public abstract void applyAlpha(float alpha);

   /**
    * The int overload does nothing unless a subclass overrides it.
    */
   public void applyAlpha(int alpha) {
   }
}
